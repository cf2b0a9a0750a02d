/*
 * Describes a subject with a name, an int time, a list of AnswerDtos and a list of nested subjects
 * of the same type, so instances can form a tree. The class is Serializable, and serializing one
 * also serializes the lists it holds.
 */
package com.example.intelligentlearning.bean;

import java.io.Serializable;
import java.util.List;

public class SubjectDetaiDtoRO implements Serializable {

    private String name;
    /**
     * A primitive int, reading 0 when unset.
     */
    private int time;
    private List<AnswerDtos> answerDtos;
    /**
     * A list of this same type, so a subject can contain subjects to any depth; each element must
     * itself be serializable or Java serialization throws NotSerializableException.
     */
    private List<SubjectDetaiDtoRO> questionnaireSubjectDtos;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public List<AnswerDtos> getAnswerDtos() {
        return answerDtos;
    }

    public void setAnswerDtos(List<AnswerDtos> answerDtos) {
        this.answerDtos = answerDtos;
    }

    public List<SubjectDetaiDtoRO> getQuestionnaireSubjectDtos() {
        return questionnaireSubjectDtos;
    }

    public void setQuestionnaireSubjectDtos(List<SubjectDetaiDtoRO> questionnaireSubjectDtos) {
        this.questionnaireSubjectDtos = questionnaireSubjectDtos;
    }
}

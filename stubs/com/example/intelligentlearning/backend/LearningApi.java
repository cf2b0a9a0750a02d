// Part of the stand-in for the app's server: the question bank (classes, questions, special topics,
// mock papers, wrong answers, collections, analysis and its discussion), exam results and reports,
// and the competitions one signs up for.
package com.example.intelligentlearning.backend;

import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static com.example.intelligentlearning.backend.BackendServer.*;

class LearningApi {

    static void routes() {
        get("api/classificationFindClassList/{classify}", q -> {
            List<JSONObject> own = where("learnClasses", c -> eq(c.get("mechanismId"), q.p[0]));
            return own.isEmpty() ? where("learnClasses", c -> c.get("mechanismId") == null) : own;
        });
        get("api/getFindUserClassificationRecord", q -> first("classRecords", r -> eq(r.get("userId"), q.me().get("id"))));
        post("api/postRecordUserClassification", q -> {
            String uid = q.me().getString("id");
            JSONObject r = first("classRecords", x -> eq(x.get("userId"), uid));
            if (r == null) r = add("classRecords", obj("userId", uid));
            copy(q, r, "classificationOne", "classificationTwo", "classificationThree");
            return say("已记录");
        });
        post("api/itemTypeFindList", q -> {
            List<JSONObject> items = items(q, x -> true);
            return where("itemTypes", ty -> items.stream().anyMatch(i -> eq(i.get("typeId"), ty.get("id"))));
        });
        post("api/itemBankItem", q -> {
            String type = q.s("typeId"), topic = q.s("topicId");
            return items(q, i -> (type == null || eq(i.get("typeId"), type)) && (topic == null || eq(i.get("topicId"), topic)))
                    .stream().map(LearningApi::itemView).collect(Collectors.toList());
        });
        get("api/itemBankGetItemInfo/{itemId}", q -> itemView(need("items", q.p[0], "题目")));
        post("api/collectionItemBank", q -> {
            String uid = q.me().getString("id"), id = q.need("题目", "itemBankId");
            need("items", id, "题目");
            if (t("collections").removeIf(c -> eq(c.get("userId"), uid) && eq(c.get("itemId"), id))) return say("已取消收藏");
            add("collections", obj("userId", uid, "itemId", id));
            return say("收藏成功");
        });
        post("api/itemWrongSave", q -> {
            JSONObject me = q.me();
            JSONObject item = need("items", q.need("题目", "itemId"), "题目");
            int right = q.i("isRight", 0);
            add("answers", copy(q, obj("userId", me.getString("id"), "itemId", item.getString("id"), "isRight", right),
                    "paperId", "solution", "answerLength", "mechanismId"));
            String uid = me.getString("id");
            if (right == 1) t("wrongs").removeIf(w -> eq(w.get("userId"), uid) && eq(w.get("itemId"), item.get("id")));
            else if (first("wrongs", w -> eq(w.get("userId"), uid) && eq(w.get("itemId"), item.get("id"))) == null) {
                add("wrongs", obj("userId", uid, "itemId", item.getString("id"), "classId", item.getString("classId")));
            }
            return say(right == 1 ? "回答正确" : "已加入错题本");
        });
        post("api/itemWrongFindItemWrong", q -> {
            String uid = q.me().getString("id"), cls = q.s("classId");
            return page(sorted(where("wrongs", w -> eq(w.get("userId"), uid) && (cls == null || eq(w.get("classId"), cls))), newest())
                    .stream().map(w -> byId("items", w.getString("itemId"))).filter(i -> i != null)
                    .map(LearningApi::itemView).collect(Collectors.toList()), q);
        });
        post("api/topicFind", q -> {
            String cls = q.s("classId"), mech = q.s("mechanismId");
            return page(where("zxTopics", x -> (cls == null || eq(x.get("classId"), cls))
                    && (x.get("mechanismId") == null || eq(x.get("mechanismId"), mech))), q);
        });
        get("api/topicGet/{topicId}", q -> need("zxTopics", q.p[0], "专项"));
        post("api/topicSave", q -> {
            q.me();
            JSONObject x = q.s("id") == null ? add("zxTopics", new JSONObject()) : need("zxTopics", q.s("id"), "专项");
            x.put("name", q.need("名称", "name"));
            copy(q, x, "classId", "mechanismId");
            return say("保存成功");
        });
        get("api/getLookParsing/{itemId}", q -> {
            JSONObject me = q.me();
            JSONObject item = need("items", q.p[0], "题目");
            JSONObject o = itemView(item);
            // the app shows the first entry as the whole answer: it holds every right option
            List<JSONObject> right = o.getJSONArray("answerList").stream().map(a -> (JSONObject) a).filter(a -> a.getIntValue("isRight") == 1).collect(Collectors.toList());
            JSONObject whole = (JSONObject) right.get(0).clone();
            whole.put("content", right.stream().map(a -> a.getString("content")).collect(Collectors.joining("、")));
            o.put("answerList", Collections.singletonList(whole));
            o.put("vip", me.getIntValue("vipType") == 2);
            o.put("videos", VideoApi.videos(me, v -> strings(v.get("knowledgePointsList")).contains(item.getString("knowledgeString"))));
            return o;
        });
        post("api/commentFind", q -> {
            JSONObject me = q.meOrNull();
            String item = q.need("题目", "itemId");
            return page(sorted(where("itemComments", c -> eq(c.get("itemId"), item)), newest()).stream().map(c -> {
                JSONObject o = (JSONObject) c.clone();
                o.put("clickNum", strings(c.get("clickers")).size());
                o.put("isClick", me != null && strings(c.get("clickers")).contains(me.getString("id")) ? 1 : 0);
                return o;
            }).collect(Collectors.toList()), q);
        });
        post("api/commentSave", q -> {
            JSONObject me = q.me();
            need("items", q.need("题目", "itemId"), "题目");
            add("itemComments", copy(q, obj("userId", me.getString("id"), "context", q.need("内容", "context"),
                    "nickName", me.getString("nickName"), "userImg", me.getString("headimg"), "clickers", new java.util.ArrayList<>()),
                    "itemId", "type", "voiceLength", "school", "grade", "nickName", "userImg"));
            return say("发表成功");
        });
        get("api/commentUpdateClick/{commentId}", q -> click(q, true));
        get("api/commentCancelClick/{commentId}", q -> click(q, false));
        // ------------------------------------------------ papers and results
        post("api/paperFind", q -> {
            String cls = q.s("classId"), type = q.s("paperType"), mech = q.s("mechanismId");
            return page(where("papers", p -> (cls == null || eq(p.get("classId"), cls)) && (type == null || eq(p.get("paperType"), type))
                    && (p.get("mechanismId") == null || eq(p.get("mechanismId"), mech))).stream().map(p -> {
                JSONObject o = (JSONObject) p.clone();
                o.put("activeId", p.get("activityId"));
                o.put("itemNum", paperItems(p).size());
                o.put("totalScore", paperItems(p).stream().mapToInt(i -> i.getIntValue("score")).sum());
                return o;
            }).collect(Collectors.toList()), q);
        });
        post("api/itemBankPaperItem", q -> {
            JSONObject me = q.me();
            JSONObject p = need("papers", q.need("试卷", "paperId"), "试卷");
            if (p.get("activityId") != null) {
                String ticket = q.need("准考证号", "ticketNumber");
                if (first("applies", a -> eq(a.get("userId"), me.get("id")) && eq(a.get("activityId"), p.get("activityId"))
                        && eq(a.get("entryNo"), ticket)) == null) throw no("准考证号无效");
            }
            return paperItems(p).stream().map(LearningApi::itemView).collect(Collectors.toList());
        });
        post("api/itemBankPaperResult", q -> saveResult(q));
        post("api/paperResultSave", q -> saveResult(q));
        post("api/paperResultFind", q -> results(q));
        post("api/postGetReport", q -> results(q));
        get("api/paperResultGet/{id}", q -> resultView(mineResult(q, q.p[0])));
        get("api/getGetReportDetail/{id}", q -> resultView(mineResult(q, q.p[0])));
        post("api/paperMatchSave", q -> saveResult(q));
        post("api/paperMatchFind", q -> results(q));
        get("api/paperMatchGet/{id}", q -> {
            JSONObject p = need("papers", q.p[0], "试卷");
            JSONObject o = (JSONObject) p.clone();
            o.put("itemList", paperItems(p).stream().map(LearningApi::itemView).collect(Collectors.toList()));
            return o;
        });
        // ------------------------------------------------ competitions
        get("api/getBannerList", q -> where("activities", a -> a.get("banner") != null).stream()
                .map(a -> obj("id", a.getString("id"), "img", a.getString("banner"), "banner", a.getString("banner"),
                        "activityName", a.getString("activityName"))).collect(Collectors.toList()));
        post("api/postGetList", q -> {
            String status = q.s("status");
            return page(where("activities", a -> status == null || eq(a.get("status"), status)), q);
        });
        get("api/getActivitysDetail/{id}", q -> {
            JSONObject a = (JSONObject) need("activities", q.p[0], "活动").clone();
            JSONObject me = q.meOrNull();
            JSONObject ap = me == null ? null : first("applies", x -> eq(x.get("userId"), me.get("id")) && eq(x.get("activityId"), q.p[0]));
            a.put("isApply", ap != null && ap.getIntValue("status") == 1 ? 1 : 0);
            a.put("entryNo", ap == null ? null : ap.getString("entryNo"));
            return a;
        });
        post("api/postActivitysApply", q -> {
            JSONObject me = q.me();
            JSONObject a = need("activities", q.need("活动", "activityId"), "活动");
            if (a.getIntValue("status") != 0) throw no("活动不在报名期");
            JSONObject ap = first("applies", x -> eq(x.get("userId"), me.get("id")) && eq(x.get("activityId"), a.get("id")));
            if (ap != null && ap.getIntValue("status") == 1) throw no("您已报名");
            if (ap == null) {
                ap = add("applies", obj("userId", me.getString("id"), "activityId", a.getString("id"), "status", 0,
                        "activityOrderNo", "ACT" + newId(), "serviceOrderId", "SO" + newId(), "competitionTime", a.get("competitionTime")));
                add("payOrders", obj("id", ap.getString("serviceOrderId"), "kind", "ACTIVITY", "amount", money(a.get("fee")), "status", 0,
                        "title", "报名" + a.getString("activityName")));
            }
            ap.put("noticeUrl", "http://127.0.0.1:" + port() + "/notify/" + ap.getString("serviceOrderId"));
            if (money(a.get("fee")).signum() == 0) AccountApi.paid(byId("payOrders", ap.getString("serviceOrderId")));
            else if (q.s("payPwd") != null) AccountApi.payOrder(q, ap.getString("serviceOrderId"), "ACTIVITY");
            return say(ap.getIntValue("status") == 1 ? "报名成功" : "请完成支付", ap);
        });
        post("api/postActBalancePay", q -> {
            String no = q.need("订单", "activityOrderNo");
            JSONObject ap = first("applies", x -> eq(x.get("activityOrderNo"), no) && eq(x.get("userId"), q.me().get("id")));
            if (ap == null) throw no("订单不存在");
            AccountApi.payOrder(q, ap.getString("serviceOrderId"), "ACTIVITY");
            return say("报名成功");
        });
        post("api/verificationEntryNo", q -> obj("isExists", first("applies", x -> eq(x.get("activityId"), q.s("activityId"))
                && eq(x.get("entryNo"), q.s("entryNo")) && x.getIntValue("status") == 1) != null ? 1 : 0));
    }

    // ------------------------------------------------ helpers

    static List<JSONObject> items(BackendServer.Req q, Predicate<JSONObject> p) {
        String cls = q.s("classId"), mech = q.s("mechanismId");
        return where("items", i -> (cls == null || eq(i.get("classId"), cls)) && (i.get("mechanismId") == null || eq(i.get("mechanismId"), mech)) && p.test(i));
    }

    static JSONObject itemView(JSONObject i) {
        JSONObject o = (JSONObject) i.clone();
        for (Object a : o.getJSONArray("answerList")) ((JSONObject) a).put("itemId", i.getString("id"));
        return o;
    }

    static List<JSONObject> paperItems(JSONObject p) {
        return where("items", i -> strings(i.get("paperIds")).contains(p.getString("id")));
    }

    static Object click(BackendServer.Req q, boolean on) {
        String uid = q.me().getString("id");
        JSONObject c = need("itemComments", q.p[0], "评论");
        List<String> clickers = strings(c.get("clickers"));
        if (on == clickers.contains(uid)) throw no(on ? "已点赞" : "未点赞");
        if (on) clickers.add(uid);
        else clickers.remove(uid);
        c.put("clickers", clickers);
        return say(on ? "点赞成功" : "已取消点赞");
    }

    static Object saveResult(BackendServer.Req q) {
        JSONObject me = q.me();
        JSONObject p = need("papers", q.need("试卷", "paperId"), "试卷");
        List<JSONObject> items = paperItems(p);
        int right = q.i("rightNum", 0), wrong = q.i("wrongNum", 0), score = q.i("score", 0);
        int total = items.stream().mapToInt(i -> i.getIntValue("score")).sum();
        if (right < 0 || wrong < 0 || right + wrong > items.size()) throw no("答题数量有误");
        if (score < 0 || score > total) throw no("分数有误");
        add("paperResults", obj("userId", me.getString("id"), "paperId", p.getString("id"), "rightNum", right, "wrongNum", wrong,
                "score", score, "totalScore", total, "itemNum", items.size(), "useTime", q.i("useTime", q.i("answerLength", 0))));
        return say("成绩已提交");
    }

    static Object results(BackendServer.Req q) {
        String uid = q.me().getString("id"), paper = q.s("paperId");
        return page(sorted(where("paperResults", r -> eq(r.get("userId"), uid) && (paper == null || eq(r.get("paperId"), paper))), newest())
                .stream().map(LearningApi::resultView).collect(Collectors.toList()), q);
    }

    static JSONObject mineResult(BackendServer.Req q, String id) {
        JSONObject r = need("paperResults", id, "成绩");
        if (!eq(r.get("userId"), q.me().get("id"))) throw no("成绩不存在");
        return r;
    }

    static JSONObject resultView(JSONObject r) {
        JSONObject o = (JSONObject) r.clone();
        JSONObject p = byId("papers", r.getString("paperId"));
        o.put("paperName", p == null ? "" : p.getString("name"));
        o.put("name", p == null ? "" : p.getString("name"));
        int n = r.getIntValue("itemNum");
        o.put("accuracy", n == 0 ? "0%" : BigDecimal.valueOf(r.getIntValue("rightNum") * 100L / n) + "%");
        o.put("rank", where("paperResults", x -> eq(x.get("paperId"), r.get("paperId")) && x.getIntValue("score") > r.getIntValue("score")).size() + 1);
        return o;
    }
}

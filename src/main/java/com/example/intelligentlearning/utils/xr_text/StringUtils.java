package com.example.intelligentlearning.utils.xr_text;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads the simple HTML of questions and answers: text with <img src>, <audio src>, <video src>
 * and <iframe src> (video) tags.
 */
public class StringUtils {
    private static final Pattern MEDIA_TAG = Pattern.compile(
            "<img[^>]*>|<(iframe|audio|video)[^>]*>.*?</\\1\\s*>|<(iframe|audio|video)[^>]*>",
            Pattern.CASE_INSENSITIVE | Pattern.DOTALL);

    /**
     * Splits the HTML into its media tags and the text between them, in document order.
     */
    public static List<String> cutStringByImgTag(String html) {
        List<String> list = new ArrayList<>();
        Matcher matcher = MEDIA_TAG.matcher(html);
        int last = 0;
        while (matcher.find()) {
            if (matcher.start() > last) {
                list.add(html.substring(last, matcher.start()));
            }
            list.add(matcher.group());
            last = matcher.end();
        }
        if (last < html.length()) {
            list.add(html.substring(last));
        }
        return list;
    }

    public static String getImgSrc(String html) {
        return getSrc(html, "img");
    }

    public static String getAudioSrc(String html) {
        return getSrc(html, "audio|source");
    }

    public static String getVideoSrc(String html) {
        return getSrc(html, "iframe|video|source");
    }

    /**
     * With isGetImgSrc, the src of every image; otherwise the text pieces with the tags removed.
     */
    public static ArrayList<String> getTextFromHtml(String html, boolean isGetImgSrc) {
        ArrayList<String> list = new ArrayList<>();
        for (String piece : cutStringByImgTag(html)) {
            if (isGetImgSrc) {
                if (piece.regionMatches(true, 0, "<img", 0, 4)) {
                    String src = getImgSrc(piece);
                    if (src != null) {
                        list.add(src);
                    }
                }
            } else if (!MEDIA_TAG.matcher(piece).matches()) {
                String text = piece.replaceAll("<[^>]*>", "").trim();
                if (!text.isEmpty()) {
                    list.add(text);
                }
            }
        }
        return list;
    }

    /**
     * The src of the first of the given tags, or null.
     */
    private static String getSrc(String html, String tags) {
        Matcher matcher = Pattern.compile("<(?:" + tags + ")\\b[^>]*?\\bsrc\\s*=\\s*[\"']?([^\"'\\s>]+)",
                Pattern.CASE_INSENSITIVE).matcher(html);
        return matcher.find() ? matcher.group(1) : null;
    }
}

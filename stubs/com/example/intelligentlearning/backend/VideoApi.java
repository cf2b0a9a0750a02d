// Part of the stand-in for the app's server: short videos, topics, comments, likes and follows,
// gifts, red packets, promotions and quizzes attached to videos, and the leaderboards.
package com.example.intelligentlearning.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.ToIntFunction;
import java.util.stream.Collectors;

import static com.example.intelligentlearning.backend.BackendServer.*;

class VideoApi {

    static final Random random = new Random();

    static void routes() {
        get("api/videoClassify", q -> t("videoClasses"));
        post("api/videoPlayList", q -> {
            JSONObject me = q.meOrNull();
            String cls = q.s("classId");
            return obj("shortVideoList", page(videos(me, v -> cls == null || eq(v.get("oneClassId"), cls)
                    || eq(v.get("twoClassId"), cls) || eq(v.get("threeClassId"), cls)), q));
        });
        post("api/videoSearch", q -> {
            String word = q.need("关键词", "keyWord", "keyword", "name");
            JSONObject w = first("searchWords", x -> eq(x.get("name"), word));
            if (w == null) w = add("searchWords", obj("name", word, "hot", 0));
            w.put("hot", w.getIntValue("hot") + 1);
            return obj("shortVideoList", page(videos(q.meOrNull(), v -> has(v.getString("videoTitle"), word)
                    || topicsOf(v).stream().anyMatch(x -> has(x.getString("topicName"), word))), q));
        });
        post("api/videoHotWord", q -> obj("list", sorted(t("searchWords"), Comparator.comparingInt((JSONObject x) -> x.getIntValue("hot")).reversed())
                .stream().limit(q.size()).map(x -> obj("name", x.getString("name"), "hot", x.getString("hot"))).collect(Collectors.toList())));
        post("api/videoPlay", q -> {
            JSONObject v = need("videos", q.need("视频", "shortVideoId"), "视频");
            v.put("playNum", v.getIntValue("playNum") + 1);
            JSONObject me = q.meOrNull();
            add("plays", obj("videoId", v.getString("id"), "userId", me == null ? null : me.getString("id"),
                    "device", q.s("uniqueIdentification"), "time", q.i("time", 0)));
            return null;
        });
        post("api/videoCreate", q -> {
            JSONObject me = q.me();
            JSONObject v = add("videos", obj("userId", me.getString("id"), "likeNum", 0, "commentNum", 0, "shareNum", 0,
                    "playNum", 0, "totalCost", "0", "review_status", 1));
            v.put("videoPath", q.need("视频", "videoPath"));
            v.put("videoTitle", q.need("标题", "videoTitle", "videoName"));
            copy(q, v, "iamge", "videoId", "videoName", "oneClassId", "twoClassId", "threeClassId", "knowledgePointsList",
                    "viewPermission", "country", "province", "city", "area", "latitude", "longitude");
            List<String> topicIds = strings(q.body.get("topiId"));
            for (String name : strings(q.body.get("topicName"))) {
                String n = name.replace("#", "").trim();
                if (n.isEmpty()) continue;
                JSONObject tp = first("topics", x -> eq(x.get("topicName"), n));
                if (tp == null) tp = add("topics", obj("topicName", n, "userId", me.getString("id")));
                if (!topicIds.contains(tp.getString("id"))) topicIds.add(tp.getString("id"));
            }
            topicIds.removeIf(id -> byId("topics", id) == null);
            v.put("topicIds", topicIds);
            attach(q, v, me, "redPacketId", "redpackets");
            attach(q, v, me, "extendId", "extends");
            attach(q, v, me, "subjectId", "subjects");
            return say("发布成功", videoView(v, me));
        });
        get("api/videoDelete/{id}", q -> {
            JSONObject v = need("videos", q.p[0], "视频");
            if (!eq(v.get("userId"), q.me().get("id"))) throw no("只能删除自己的视频");
            t("videos").remove(v);
            t("comments").removeIf(c -> eq(c.get("videoId"), v.get("id")));
            return say("删除成功");
        });
        get("api/videoDetail/{id}", q -> videoView(need("videos", q.p[0], "视频"), q.meOrNull()));
        post("api/videoKnowledge", q -> {
            JSONObject v = need("videos", q.need("视频", "shortVideoId", "videoId", "id"), "视频");
            if (!eq(v.get("userId"), q.me().get("id"))) throw no("只能编辑自己的视频");
            Object points = q.body.containsKey("knowledgePointsList") ? q.body.get("knowledgePointsList") : q.s("knowledgeString", "knowledge");
            v.put("knowledgePointsList", strings(points));
            return say("知识点已保存");
        });
        // ------------------------------------------------ topics
        post("api/videoTopicCreate", q -> {
            String name = q.need("话题名称", "topicName", "name").replace("#", "");
            if (first("topics", x -> eq(x.get("topicName"), name)) != null) throw no("话题已存在");
            add("topics", obj("topicName", name, "userId", q.me().getString("id")));
            return say("话题已创建");
        });
        post("api/videoTopicList", q -> {
            String name = q.s("topicName");
            return page(where("topics", x -> has(x.getString("topicName"), name)).stream().map(VideoApi::topicView)
                    .sorted(Comparator.comparingInt((JSONObject x) -> x.getIntValue("num")).reversed()).collect(Collectors.toList()), q);
        });
        get("api/videoRecommendTopic", q -> t("topics").stream().map(VideoApi::topicView)
                .sorted(Comparator.comparingInt((JSONObject x) -> x.getIntValue("num")).reversed()).limit(10).collect(Collectors.toList()));
        get("api/videoTopicDetail/{id}", q -> {
            JSONObject tp = topicView(need("topics", q.p[0], "话题"));
            List<JSONObject> list = videos(q.meOrNull(), v -> strings(v.get("topicIds")).contains(q.p[0]));
            tp.put("videoRankDtos", page(sorted(list, Comparator.comparingInt((JSONObject v) -> v.getIntValue("likeNum")).reversed()),
                    q.page(), q.size()));
            return tp;
        });
        // ------------------------------------------------ lists of one user's videos
        post("api/videoUserList", q -> {
            String uid = q.need("用户", "userId");
            JSONObject page = page(videos(q.meOrNull(), v -> eq(v.get("userId"), uid)), q);
            Map<String, List<Object>> groups = new LinkedHashMap<>();
            for (Object o : page.getJSONArray("list")) {
                List<?> tps = (List<?>) ((JSONObject) o).get("topicDetailDtos");
                String name = tps == null || tps.isEmpty() ? "作品" : String.valueOf(((Map<?, ?>) tps.get(0)).get("topicName"));
                groups.computeIfAbsent(name, k -> new ArrayList<>()).add(o);
            }
            List<JSONObject> out = new ArrayList<>();
            groups.forEach((k, v) -> out.add(obj("topicName", k, "shortVideoList", v)));
            return out;
        });
        post("api/videoUserLikeList", q -> page(likedVideos(q.need("用户", "userId"), q.meOrNull()), q));
        post("api/likes", q -> page(likedVideos(whose(q), q.me()), q));
        post("api/getLookVideos", q -> {
            String k = q.need("知识点", "knowledgeString");
            return page(videos(q.meOrNull(), v -> strings(v.get("knowledgePointsList")).stream().anyMatch(x -> has(x, k) || has(k, x))), q);
        });
        // ------------------------------------------------ comments, likes, shares, gifts
        post("api/commentList", q -> {
            JSONObject me = q.meOrNull();
            String vid = q.need("视频", "id", "shortVideoId");
            return page(sorted(where("comments", c -> eq(c.get("videoId"), vid) && c.get("parentId") == null), newest()).stream().map(c -> {
                JSONObject o = commentView(c, me);
                o.put("replyCommentDtoList", where("comments", r -> eq(r.get("parentId"), c.get("id"))).stream()
                        .map(r -> commentView(r, me)).collect(Collectors.toList()));
                return o;
            }).collect(Collectors.toList()), q);
        });
        post("api/commentVideo", q -> {
            JSONObject me = q.me();
            JSONObject v = need("videos", q.need("视频", "shortVideoId"), "视频");
            add("comments", obj("videoId", v.getString("id"), "userId", me.getString("id"), "content", q.need("评论内容", "content"),
                    "type", q.i("type", 1), "voiceLength", q.i("voiceLength", 0)));
            v.put("commentNum", v.getIntValue("commentNum") + 1);
            return say("评论成功");
        });
        post("api/commentReplyComment", q -> {
            JSONObject me = q.me();
            JSONObject c = need("comments", q.need("评论", "commentId"), "评论");
            String top = c.get("parentId") == null ? c.getString("id") : c.getString("parentId");
            add("comments", obj("videoId", c.getString("videoId"), "parentId", top, "userId", me.getString("id"),
                    "tagertUserId", q.s("tagertUserId") != null ? q.s("tagertUserId") : c.getString("userId"),
                    "content", q.need("回复内容", "content"), "type", q.i("type", 1), "voiceLength", q.i("voiceLength", 0)));
            JSONObject v = byId("videos", c.getString("videoId"));
            if (v != null) v.put("commentNum", v.getIntValue("commentNum") + 1);
            return say("回复成功");
        });
        post("api/commentLike", q -> like(q, true));
        post("api/commentCancel", q -> like(q, false));
        post("api/commentShare", q -> {
            JSONObject v = need("videos", q.need("视频", "videoId", "shortVideoId"), "视频");
            v.put("shareNum", v.getIntValue("shareNum") + 1);
            JSONObject me = q.meOrNull();
            add("shares", obj("videoId", v.getString("id"), "userId", me == null ? null : me.getString("id"), "path", q.i("path", 0)));
            return say("分享成功");
        });
        get("api/commentGetGift", q -> t("gifts"));
        post("api/commentReward", q -> {
            JSONObject me = q.me();
            JSONObject gift = need("gifts", q.need("礼物", "giftId"), "礼物");
            JSONObject v = need("videos", q.need("视频", "shortVideoId"), "视频");
            JSONObject author = need("users", v.getString("userId"), "作者");
            if (author == me) throw no("不能给自己打赏");
            BigDecimal price = money(gift.get("price"));
            book(me, price, false, 4, "打赏" + gift.getString("giftName"));
            book(author, price, true, 4, "收到" + gift.getString("giftName"));
            add("rewards", obj("userId", me.getString("id"), "toUserId", author.getString("id"), "videoId", v.getString("id"),
                    "giftId", gift.getString("id"), "amount", price));
            v.put("totalCost", money(v.get("totalCost")).add(price).toPlainString());
            return say("打赏成功");
        });
        // ------------------------------------------------ follows and leaderboards
        get("api/attention/{userId}", q -> {
            JSONObject me = q.me();
            need("users", q.p[0], "用户");
            if (eq(me.get("id"), q.p[0])) throw no("不能关注自己");
            if (follows(me.getString("id"), q.p[0])) throw no("已关注");
            add("follows", obj("userId", me.getString("id"), "targetId", q.p[0]));
            return say("关注成功");
        });
        get("api/subattention/{userId}", q -> {
            String uid = q.me().getString("id");
            if (!t("follows").removeIf(f -> eq(f.get("userId"), uid) && eq(f.get("targetId"), q.p[0]))) throw no("未关注该用户");
            return say("已取消关注");
        });
        post("api/attentions", q -> fanCards(q, following(whose(q))));
        post("api/fans", q -> fanCards(q, fansOf(whose(q))));
        post("api/rankFans", q -> page(board(u -> fansOf(u.getString("id")).size(), "fans"), q));
        post("api/rankContribute", q -> page(board(u -> given(u), "integrals"), q));
        post("api/rankGift", q -> page(board(u -> received(u), "kb"), q));
        post("api/rankMy", q -> {
            String uid = q.s("userId", "userID", "id");
            JSONObject u = uid == null ? q.me() : need("users", uid, "用户");
            String type = q.s("type");
            List<JSONObject> b = "2".equals(type) ? board(VideoApi::given, "integrals")
                    : "3".equals(type) ? board(VideoApi::received, "kb") : board(x -> fansOf(x.getString("id")).size(), "fans");
            int rank = 0;
            for (int i = 0; i < b.size(); i++) if (eq(b.get(i).get("id"), u.get("id"))) rank = i + 1;
            return obj("rank", rank, "fans", String.valueOf(fansOf(u.getString("id")).size()),
                    "integrals", String.valueOf(given(u)), "kbs", String.valueOf(received(u)));
        });
        // ------------------------------------------------ red packets
        post("api/redpacketAdd", q -> {
            JSONObject me = q.me();
            int num = q.i("num", 0), redType = q.i("redType", 1), trigger = q.i("triggerType", 5);
            if (num <= 0) throw no("请填写红包个数");
            // the screens send the amounts in cents
            BigDecimal single = money(q.s("sigleMoney")).movePointLeft(2).setScale(2, RoundingMode.HALF_UP),
                    total = money(q.s("totalMoney")).movePointLeft(2).setScale(2, RoundingMode.HALF_UP);
            if (redType == 1) total = single.multiply(BigDecimal.valueOf(num));
            if (redType == 1 && single.compareTo(new BigDecimal("0.01")) < 0) throw no("单个红包金额不能少于0.01元");
            if (total.compareTo(new BigDecimal("0.01").multiply(BigDecimal.valueOf(num))) < 0) throw no("红包金额不足");
            if (trigger == 4 && (q.s("subject") == null || q.s("answer") == null)) throw no("请填写题目和答案");
            JSONObject rp = add("redpackets", obj("userId", me.getString("id"), "redName", q.s("redName"), "describe", q.s("describe"),
                    "redType", redType, "sendType", q.i("sendType", 1), "triggerType", trigger, "triggerNum", q.i("triggerNum", 1),
                    "num", num, "sigleMoney", single, "totalMoney", total, "remainNum", num, "remainMoney", total,
                    "time", q.i("time", 0), "question", q.s("subject"), "answer", q.s("answer"), "redStatus", 0));
            add("payOrders", obj("id", rp.getString("id"), "kind", "REDPACKET", "amount", total, "status", 0, "title", "红包"));
            return say("红包已创建，请支付", obj("orderId", rp.getString("id"), "url", "http://127.0.0.1:" + port() + "/notify/" + rp.getString("id")));
        });
        post("api/redpacketBanlancePay", q -> {
            JSONObject rp = need("redpackets", q.need("红包", "id"), "红包");
            if (!eq(rp.get("userId"), q.me().get("id"))) throw no("红包不存在");
            AccountApi.payOrder(q, rp.getString("id"), "REDPACKET");
            return say("支付成功");
        });
        post("api/redpacketUnpack", q -> {
            JSONObject me = q.me();
            JSONObject rp = need("redpackets", q.need("红包", "redId"), "红包");
            String uid = me.getString("id");
            if (rp.getIntValue("redStatus") == 0) throw no("红包尚未生效");
            if (rp.getLongValue("expireTime") < System.currentTimeMillis() && rp.getIntValue("redStatus") == 1) refund(rp);
            if (eq(rp.get("userId"), uid)) throw no("不能领取自己的红包");
            if (first("grabs", g -> eq(g.get("redId"), rp.get("id")) && eq(g.get("userId"), uid)) != null) throw no("您已领取过该红包");
            JSONObject v = first("videos", x -> eq(x.get("redPacketId"), rp.get("id")));
            String vid = v == null ? null : v.getString("id");
            switch (rp.getIntValue("triggerType")) {
                case 1:
                    if (!follows(uid, rp.getString("userId"))) throw no("关注作者后才能领取");
                    break;
                case 2:
                    if (first("likes", l -> eq(l.get("userId"), uid) && eq(l.get("likeType"), "1") && eq(l.get("mainId"), vid)) == null) {
                        throw no("点赞视频后才能领取");
                    }
                    break;
                case 6:
                    if (first("shares", s -> eq(s.get("userId"), uid) && eq(s.get("videoId"), vid)) == null) throw no("分享视频后才能领取");
                    break;
                default:
            }
            BigDecimal won = BigDecimal.ZERO;
            String msg;
            if (rp.getIntValue("redStatus") != 1 || rp.getIntValue("remainNum") <= 0) {
                msg = rp.getIntValue("redStatus") == 3 ? "红包已过期" : "红包已被抢完";
            } else if (rp.getIntValue("triggerType") == 4 && !eq(rp.getString("answer").trim(), q.s("answer") == null ? "" : q.s("answer").trim())) {
                msg = "回答错误";
            } else {
                won = share(rp);
                rp.put("remainNum", rp.getIntValue("remainNum") - 1);
                rp.put("remainMoney", money(rp.get("remainMoney")).subtract(won));
                if (rp.getIntValue("remainNum") == 0) rp.put("redStatus", 2);
                book(me, won, true, 5, "领取红包");
                msg = "恭喜获得红包";
            }
            add("grabs", obj("redId", rp.getString("id"), "userId", uid, "amount", won));
            return say(msg, obj("isWinRed", won.signum() > 0, "redId", rp.getString("id"), "winMoney", won.toPlainString()));
        });
        get("api/redpacketDetail/{id}", q -> {
            JSONObject rp = redView(need("redpackets", q.p[0], "红包"));
            rp.put("grabList", where("grabs", g -> eq(g.get("redId"), q.p[0]) && money(g.get("amount")).signum() > 0).stream().map(g -> {
                JSONObject c = card(byId("users", g.getString("userId")));
                c.put("winMoney", money(g.get("amount")).toPlainString());
                return c;
            }).collect(Collectors.toList()));
            return rp;
        });
        post("api/redpacketList", q -> {
            String uid = q.me().getString("id");
            return page(sorted(where("redpackets", r -> eq(r.get("userId"), uid)), newest()).stream().map(VideoApi::redView)
                    .collect(Collectors.toList()), q);
        });
        get("api/redpacketTaskList", q -> {
            String uid = q.me().getString("id");
            JSONObject p = page(sorted(where("grabs", g -> eq(g.get("userId"), uid) && money(g.get("amount")).signum() > 0), newest()).stream()
                    .map(g -> {
                        JSONObject rp = byId("redpackets", g.getString("redId"));
                        return obj("id", g.getString("redId"), "redName", rp == null ? "" : rp.getString("redName"),
                                "triggerType", rp == null ? 5 : rp.getIntValue("triggerType"), "winMoney", money(g.get("amount")).toPlainString());
                    }).collect(Collectors.toList()), q.page(), q.size());
            return p.getJSONArray("list");
        });
        // ------------------------------------------------ quizzes and promotions attached to videos
        post("api/extendAddSubject", q -> {
            JSONArray answers = q.body.getJSONArray("answerParamList");
            if (answers == null || answers.isEmpty()) throw no("请添加选项");
            if (answers.stream().noneMatch(a -> ((JSONObject) a).getBooleanValue("correct"))) throw no("请选择正确答案");
            JSONObject s = add("subjects", obj("userId", q.me().getString("id"), "name", q.need("题目", "name", "title", "subject"),
                    "time", q.i("time", 0), "answerDtos", answers));
            return say(s.getString("id"), s.getString("id"));
        });
        post("api/extendAddAnswer", q -> {
            JSONObject s = need("subjects", q.need("题目", "subjectId", "id"), "题目");
            String answer = q.need("答案", "answer", "number", "content");
            boolean right = s.getJSONArray("answerDtos").stream().map(a -> (JSONObject) a)
                    .anyMatch(a -> a.getBooleanValue("correct") && (eq(a.get("number"), answer) || eq(a.get("content"), answer)));
            add("subjectAnswers", obj("subjectId", s.getString("id"), "userId", q.me().getString("id"), "answer", answer, "isRight", right ? 1 : 0));
            return say(right ? "回答正确" : "回答错误");
        });
        post("api/extendAddExtend", q -> {
            JSONObject e = add("extends", obj("userId", q.me().getString("id"), "title", q.need("标题", "title", "name")));
            copy(q, e, "image", "link", "costPrice", "sellPrice", "time", "extendType");
            return say(e.getString("id"), e.getString("id"));
        });
        post("api/postExtendPrePay", q -> {
            JSONObject me = q.me();
            JSONObject v = need("videos", q.need("视频", "shortVideoId"), "视频");
            BigDecimal amount = money(q.s("realMoney", "putMoney"));
            if (amount.signum() <= 0) throw no("请填写推广金额");
            JSONObject p = add("promotions", copy(q, obj("userId", me.getString("id"), "videoId", v.getString("id"), "status", 0),
                    "city", "expectLikeNum", "expectUserNum", "expectViewNum", "kbMoney", "kbNum", "putMoney", "realMoney"));
            add("payOrders", obj("id", p.getString("id"), "kind", "EXTEND", "amount", amount, "status", 0, "title", "视频推广"));
            return say("推广订单已创建", p.getString("id"));
        });
        post("api/extendBanlancePay", q -> {
            AccountApi.payOrder(q, q.need("订单", "id", "orderId", "serviceOrderId", "extendId"), "EXTEND");
            return say("支付成功");
        });
    }

    // ------------------------------------------------ helpers

    static boolean visible(JSONObject v, JSONObject me) {
        String uid = me == null ? null : me.getString("id");
        int perm = v.getIntValue("viewPermission");
        return eq(v.get("userId"), uid) || (v.getIntValue("review_status") == 1 && (perm <= 1 || (perm == 2 && uid != null && friends(uid, v.getString("userId")))));
    }

    static List<JSONObject> videos(JSONObject me, java.util.function.Predicate<JSONObject> p) {
        return sorted(where("videos", v -> visible(v, me) && p.test(v)), newest()).stream().map(v -> videoView(v, me)).collect(Collectors.toList());
    }

    static List<JSONObject> likedVideos(String uid, JSONObject me) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject l : sorted(where("likes", l -> eq(l.get("userId"), uid) && eq(l.get("likeType"), "1")), newest())) {
            JSONObject v = byId("videos", l.getString("mainId"));
            if (v != null && visible(v, me)) out.add(videoView(v, me));
        }
        return out;
    }

    static List<JSONObject> topicsOf(JSONObject v) {
        return strings(v.get("topicIds")).stream().map(id -> byId("topics", id)).filter(x -> x != null)
                .map(x -> obj("id", x.getString("id"), "topicName", x.getString("topicName"))).collect(Collectors.toList());
    }

    static JSONObject topicView(JSONObject tp) {
        JSONObject o = (JSONObject) tp.clone();
        List<JSONObject> vs = where("videos", v -> strings(v.get("topicIds")).contains(tp.getString("id")));
        o.put("num", vs.size());
        o.put("likeNum", vs.stream().mapToInt(v -> v.getIntValue("likeNum")).sum());
        return o;
    }

    /** VideoUserListContentBean as the feed reads it. */
    static JSONObject videoView(JSONObject v, JSONObject me) {
        JSONObject o = (JSONObject) v.clone();
        JSONObject u = byId("users", v.getString("userId"));
        String uid = me == null ? null : me.getString("id");
        o.put("userNickname", u == null ? "" : u.getString("nickName"));
        o.put("userPic", u == null ? "" : u.getString("headimg"));
        o.put("vip", u == null ? 0 : u.getIntValue("vipType"));
        o.put("isLike", uid != null && first("likes", l -> eq(l.get("userId"), uid) && eq(l.get("likeType"), "1") && eq(l.get("mainId"), v.get("id"))) != null ? 1 : 0);
        o.put("isFocus", follows(uid, v.getString("userId")) ? 1 : 0);
        o.put("topicDetailDtos", topicsOf(v));
        List<JSONObject> ranked = sorted(t("videos"), Comparator.comparingInt((JSONObject x) -> x.getIntValue("likeNum")).reversed());
        o.put("ranking", String.valueOf(ranked.indexOf(v) + 1));
        JSONObject rp = byId("redpackets", v.getString("redPacketId"));
        o.put("redPacketDetailDto", rp == null || rp.getIntValue("redStatus") == 0 ? null : redView(rp));
        JSONObject ex = byId("extends", v.getString("extendId"));
        o.put("extendDetailDto", ex);
        JSONObject sub = byId("subjects", v.getString("subjectId"));
        o.put("subjectDetaiDto", sub == null ? null : obj("id", sub.getString("id"), "name", sub.getString("name"), "time", sub.getIntValue("time"),
                "answerDtos", sub.getJSONArray("answerDtos"),
                "questionnaireSubjectDtos", new JSONArray()));
        return o;
    }

    static JSONObject redView(JSONObject rp) {
        JSONObject o = (JSONObject) rp.clone();
        JSONObject u = byId("users", rp.getString("userId"));
        o.put("userPic", u == null ? "" : u.getString("headimg"));
        o.put("triggerType", rp.getString("triggerType"));
        o.putIfAbsent("background", "");
        o.put("open", false);
        return o;
    }

    static JSONObject commentView(JSONObject c, JSONObject me) {
        JSONObject o = (JSONObject) c.clone();
        JSONObject u = byId("users", c.getString("userId"));
        String uid = me == null ? null : me.getString("id");
        String kind = c.get("parentId") == null ? "2" : "3";
        o.put("nickname", u == null ? "" : u.getString("nickName"));
        o.put("userPic", u == null ? "" : u.getString("headimg"));
        // the app likes a reply by its replyUserId ("-3"), so a reply is named by its own id there
        o.put("replyUserId", c.getString("id"));
        JSONObject target = byId("users", c.getString("tagertUserId"));
        o.put("tagertNickname", target == null ? null : target.getString("nickName"));
        o.put("likeNum", where("likes", l -> eq(l.get("likeType"), kind) && eq(l.get("mainId"), c.get("id"))).size());
        o.put("isLike", uid != null && first("likes", l -> eq(l.get("userId"), uid) && eq(l.get("likeType"), kind)
                && eq(l.get("mainId"), c.get("id"))) != null ? "1" : "0");
        return o;
    }

    /** likeType "1" video, "2" comment, "3" reply. */
    static Object like(BackendServer.Req q, boolean on) {
        String uid = q.me().getString("id");
        String type = q.need("点赞类型", "likeType"), id = q.need("点赞对象", "mainId");
        need("1".equals(type) ? "videos" : "comments", id, "点赞对象");
        JSONObject l = first("likes", x -> eq(x.get("userId"), uid) && eq(x.get("likeType"), type) && eq(x.get("mainId"), id));
        if (on == (l != null)) throw no(on ? "已点赞" : "未点赞");
        if (on) add("likes", obj("userId", uid, "likeType", type, "mainId", id));
        else t("likes").remove(l);
        if ("1".equals(type)) {
            JSONObject v = byId("videos", id);
            v.put("likeNum", Math.max(0, v.getIntValue("likeNum") + (on ? 1 : -1)));
        }
        return say(on ? "点赞成功" : "已取消点赞");
    }

    static void attach(BackendServer.Req q, JSONObject v, JSONObject me, String key, String table) {
        String id = q.s(key);
        if (id == null) return;
        JSONObject o = need(table, id, "附加内容");
        if (!eq(o.get("userId"), me.get("id"))) throw no("附加内容不存在");
        v.put(key, id);
    }

    /** The user whose list is asked for: the request's userId, else the logged-in user. */
    static String whose(BackendServer.Req q) {
        String id = q.s("userId");
        return id != null ? id : q.me().getString("id");
    }

    static Object fanCards(BackendServer.Req q, List<String> ids) {
        String me = q.me().getString("id");
        return page(ids.stream().map(id -> byId("users", id)).filter(u -> u != null).map(u -> {
            JSONObject c = card(u);
            c.put("attention", follows(me, u.getString("id")) ? 1 : 0);
            return c;
        }).collect(Collectors.toList()), q);
    }

    static int given(JSONObject u) {
        return where("rewards", r -> eq(r.get("userId"), u.get("id"))).stream().mapToInt(r -> money(r.get("amount")).intValue()).sum();
    }

    static int received(JSONObject u) {
        return where("rewards", r -> eq(r.get("toUserId"), u.get("id"))).stream().mapToInt(r -> money(r.get("amount")).intValue()).sum();
    }

    /** All users ranked by a figure, each card carrying the figure under the given name. */
    static List<JSONObject> board(ToIntFunction<JSONObject> figure, String name) {
        return t("users").stream().sorted(Comparator.comparingInt(figure).reversed()).map(u -> {
            JSONObject c = card(u);
            c.put(name, String.valueOf(figure.applyAsInt(u)));
            return c;
        }).collect(Collectors.toList());
    }

    /** One grab: the fixed amount, or a random share (between 0.01 and twice the mean of what is left; the last takes the rest). */
    static BigDecimal share(JSONObject rp) {
        BigDecimal left = money(rp.get("remainMoney"));
        int n = rp.getIntValue("remainNum");
        if (rp.getIntValue("redType") == 1) return money(rp.get("sigleMoney")).min(left);
        if (n == 1) return left;
        BigDecimal cent = new BigDecimal("0.01");
        BigDecimal max = left.subtract(cent.multiply(BigDecimal.valueOf(n - 1)))
                .min(left.multiply(BigDecimal.valueOf(2)).divide(BigDecimal.valueOf(n), 2, RoundingMode.DOWN));
        BigDecimal x = max.subtract(cent).multiply(BigDecimal.valueOf(random.nextDouble())).add(cent).setScale(2, RoundingMode.DOWN);
        return x.max(cent);
    }

    /** An expired red packet: what is left goes back to its sender. */
    static void refund(JSONObject rp) {
        rp.put("redStatus", 3);
        BigDecimal left = money(rp.get("remainMoney"));
        if (left.signum() > 0) book(need("users", rp.getString("userId"), "用户"), left, true, 6, "红包过期退回");
        rp.put("remainMoney", BigDecimal.ZERO);
    }
}

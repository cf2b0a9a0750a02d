// Part of the stand-in for the app's server: account, certification, wallet and payments, and the
// app-wide endpoints (version, adverts, menus, popup, upload token). See BackendServer.
package com.example.intelligentlearning.backend;

import cn.smssdk.SMSSDK;

import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import static com.example.intelligentlearning.backend.BackendServer.*;

class AccountApi {

    static final long MINUTE = 60_000L;

    static void routes() {
        // ------------------------------------------------ device, sign-up, log-in
        post("api/getToken/{uuid}", q -> {
            String device = token();
            deviceTokens.put(q.p[0], device);
            JSONObject d = first("devices", x -> eq(x.get("id"), q.p[0]));
            if (d == null) d = add("devices", obj("id", q.p[0]));
            d.putAll(q.body);
            return obj("deviceAccessToken", device, "accessToken", token());
        });
        get("api/checkPhone/{phone}", q -> {
            if (userByPhone(q.p[0]) != null) throw no("该手机号已注册");
            return null;
        });
        get("api/checkPhoneForgrt/{phone}", q -> {
            if (userByPhone(q.p[0]) == null) throw no("该手机号未注册");
            return null;
        });
        get("api/getLastCount/{account}", q -> {
            long now = System.currentTimeMillis();
            List<JSONObject> sent = where("smslogs", s -> eq(s.get("phone"), q.p[0]));
            boolean recent = sent.stream().anyMatch(s -> now - s.getLongValue("createTime") < MINUTE);
            long today = sent.stream().filter(s -> now - s.getLongValue("createTime") < 24 * 60 * MINUTE).count();
            return String.valueOf(!recent && today < 10);
        });
        post("api/smslog", q -> {
            add("smslogs", obj("phone", q.need("手机号", "phone"), "sendType", q.s("sendType"),
                    "deviceId", q.s("deviceId"), "sendTime", q.s("sendTime")));
            return null;
        });
        post("api/register", q -> {
            String phone = q.need("手机号", "phone", "account", "mobile", "tel");
            String pwd = q.need("密码", "password", "pwd", "passWord");
            if (userByPhone(phone) != null) throw no("该手机号已注册");
            codeSent(phone, q.need("验证码", "code"));
            String inviter = q.s("invitationId", "invitationCode", "inviteId", "invitation");
            JSONObject u = add("users", obj("phone", phone, "password", pwd,
                    "nickName", q.s("nickName") != null ? q.s("nickName") : "用户" + phone.substring(Math.max(0, phone.length() - 4)),
                    "headimg", "", "sign", "", "sex", 0, "age", 0, "vipType", 0, "balance", BigDecimal.ZERO, "kb", 0,
                    "integral", 0, "invitedBy", byId("users", inviter) == null ? null : inviter));
            return say("注册成功", session(u));
        });
        post("api/login", q -> {
            String account = q.need("账号", "phone", "account", "userName", "username", "mobile", "tel");
            String pwd = q.need("密码", "password", "pwd", "passWord");
            JSONObject u = userByPhone(account);
            if (u == null) u = byId("users", account);
            if (u == null) throw no("账号不存在");
            if (u.getString("password") == null) throw no("该账号未设置密码");
            if (!pwd.equals(u.getString("password"))) throw no("密码错误");
            return say("登录成功", session(u));
        });
        post("api/loginPhone", q -> {
            String phone = q.need("手机号", "phone");
            JSONObject u = userByPhone(phone);
            if (u == null) throw no("该手机号未注册");
            codeSent(phone, q.need("验证码", "code"));
            return say("登录成功", session(u));
        });
        // Carrier one-click sign-in is an outside service: never signed in here.
        post("api/onestep", q -> {
            throw new Refusal(501, "一键登录需运营商服务，暂不可用");
        });
        get("api/logout", q -> {
            q.me();
            sessions.remove(q.header("ACCESS_TOKEN"));
            return say("已退出登录");
        });
        get("api/loginAppScan/{scanCode}", q -> {
            add("webLogins", obj("scanCode", q.p[0], "userId", q.me().getString("id")));
            return say("已确认登录");
        });
        // ------------------------------------------------ passwords (codes come from the SMS stand-in)
        post("api/resetCheckCode", q -> {
            String phone = q.need("手机号", "phone");
            codeSent(phone, q.need("验证码", "code"));
            add("codeChecks", obj("phone", phone));
            return say("验证成功");
        });
        post("api/resetcheckcode", q -> {
            String phone = q.me().getString("phone");
            codeSent(phone, q.need("验证码", "code"));
            add("codeChecks", obj("phone", phone));
            return say("验证成功");
        });
        post("api/resetpwd", q -> {
            String phone = q.need("手机号", "phone");
            JSONObject u = userByPhone(phone);
            if (u == null) throw no("该手机号未注册");
            codeSent(phone, q.need("验证码", "code"));
            u.put("password", q.need("新密码", "password", "pwd", "newPassword"));
            sessions.values().removeIf(id -> id.equals(u.getString("id")));
            return say("密码已重置");
        });
        post("api/setpwd", q -> {
            q.me().put("password", q.need("密码", "password", "pwd"));
            return say("密码设置成功");
        });
        get("api/isSetpwd", q -> String.valueOf(q.me().getString("payPassword") != null));
        post("api/verifypwd", q -> String.valueOf(eq(q.me().getString("payPassword"), q.s("oldpwd", "password", "pwd", "payPwd", "oldPwd"))));
        post("api/setpwdPay", q -> {
            JSONObject u = q.me();
            String pwd = q.need("支付密码", "password", "pwd", "payPwd");
            if (!pwd.matches("\\d{6}")) throw no("支付密码须为6位数字");
            if (u.getString("payPassword") != null && !eq(u.getString("payPassword"), q.s("oldpwd", "oldPwd"))) {
                throw no("原支付密码错误");
            }
            u.put("payPassword", pwd);
            return say("支付密码设置成功");
        });
        post("api/resetpwdPay", q -> {
            JSONObject u = q.me();
            long now = System.currentTimeMillis();
            if (first("codeChecks", c -> eq(c.get("phone"), u.getString("phone"))
                    && now - c.getLongValue("createTime") < 10 * MINUTE) == null) {
                codeSent(u.getString("phone"), q.need("验证码", "code"));
            }
            String pwd = q.need("支付密码", "password", "pwd", "payPwd");
            if (!pwd.matches("\\d{6}")) throw no("支付密码须为6位数字");
            u.put("payPassword", pwd);
            return say("支付密码已重置");
        });
        // ------------------------------------------------ profile, settings, certification
        get("api/info", q -> profile(q.me(), q.me()));
        get("api/otherInfo/{userId}", q -> profile(need("users", q.p[0], "用户"), q.meOrNull()));
        post("api/save", q -> {
            JSONObject u = q.me();
            String nick = q.s("nickName");
            if (nick != null && nick.length() > 10) throw no("昵称最多10个字");
            copy(q, u, "nickName", "sign", "headimg", "sex", "age", "invitationUrlAnd");
            return say("保存成功");
        });
        get("api/qrcode", q -> {
            JSONObject u = q.me();
            return obj("type", "qrCode", "id", u.getString("id"), "data", u.getString("id"));
        });
        get("api/setinfo", q -> settings(q.me()));
        post("api/setinfoSave", q -> {
            copy(q, settings(q.me()), "attentionRemind", "commentRemind", "likeRemind", "messageAlarm", "messageShake", "notification");
            return say("设置已保存");
        });
        get("api/authCenter", q -> {
            JSONObject u = q.me();
            return obj("realname", status("realnames", u), "framer", status("framers", u), "signContract", status("contracts", u));
        });
        post("api/realname", q -> {
            JSONObject u = q.me();
            refuseIfPending("realnames", u);
            JSONObject r = cert("realnames", u);
            r.put("name", q.need("姓名", "name"));
            r.put("idcard", q.need("身份证号", "idcard"));
            copy(q, r, "idcardFront", "idcardHand");
            return say("已提交，等待审核");
        });
        get("api/realnameDetail", q -> cert("realnames", q.me()));
        post("api/framer", q -> {
            JSONObject u = q.me();
            refuseIfPending("framers", u);
            JSONObject r = cert("framers", u);
            r.put("certType", Integer.parseInt(q.need("证件类型", "certType")));
            r.put("photo", q.need("证件照片", "photo"));
            r.put("realName", u.getString("nickName"));
            r.put("headimg", u.getString("headimg"));
            return say("已提交，等待审核");
        });
        get("api/framerDetail", q -> cert("framers", q.me()));
        post("api/signcontract", q -> {
            JSONObject u = q.me();
            if (status("realnames", u) != 2) throw no("请先完成实名认证");
            refuseIfPending("contracts", u);
            cert("contracts", u);
            return say("已提交签约，等待审核");
        });
        get("api/signcontractDetail", q -> cert("contracts", q.me()));
        // ------------------------------------------------ wallet
        get("api/wallet", q -> money(q.me().get("balance")).toPlainString());
        post("api/bill", q -> {
            String uid = q.me().getString("id");
            String type = q.s("dealType");
            long from = day(q.s("start"), 0);
            long to = day(q.s("end"), Long.MAX_VALUE - 86_400_000L) + 86_400_000L;
            return page(sorted(where("bills", b -> eq(b.get("userId"), uid) && (type == null || eq(b.get("dealType"), type))
                    && b.getLongValue("createTime") >= from && b.getLongValue("createTime") < to), newest()), q);
        });
        get("api/bindalipay", q -> bound(q.me(), "alipay"));
        post("api/bindalipaySave", q -> {
            q.need("支付宝账号", "account", "alipayAccount", "zfbAccount", "aliAccount", "accountNum");
            q.me().put("alipay", q.body);
            return say("绑定成功");
        });
        get("api/bindbankInfo", q -> bound(q.me(), "bank"));
        post("api/bindbankSave", q -> {
            q.need("银行卡号", "bankCard", "cardNo", "bankNo", "cardNum", "account", "bankCardNum");
            q.me().put("bank", q.body);
            return say("绑定成功");
        });
        post("api/withdraw", q -> {
            JSONObject u = q.me();
            BigDecimal amount = money(q.need("提现金额", "amount", "money", "price", "withdrawMoney"));
            if (amount.signum() <= 0) throw no("提现金额须大于0");
            if (u.get("alipay") == null && u.get("bank") == null) throw no("请先绑定支付宝或银行卡");
            String pwd = q.s("payPwd", "password", "pwd");
            if (pwd != null) checkPayPwd(u, pwd);
            book(u, amount, false, 2, "提现");
            return say("提现申请已提交");
        });
        post("api/kbGet", q -> kbLog(q, "1"));
        post("api/kbUse", q -> kbLog(q, "2"));
        get("api/inviteMy", q -> {
            JSONObject u = q.me();
            List<JSONObject> ranked = sorted(t("users"), Comparator.comparingInt((JSONObject x) -> invited(x).size()).reversed());
            return obj("count", invited(u).size(), "integral", u.getIntValue("integral"), "rank", ranked.indexOf(u) + 1);
        });
        post("api/inviteList", q -> page(invited(q.me()).stream().map(x -> {
            JSONObject c = card(x);
            c.put("phone", x.getString("phone"));
            c.put("activate", first("bills", b -> eq(b.get("userId"), x.get("id"))) != null ? 1 : 0);
            return c;
        }).collect(Collectors.toList()), q));
        // ------------------------------------------------ payments of service orders (balance pays; WeChat/Alipay stay unpaid)
        post("api/postCloudBanlancePay", q -> payByBalance(q, q.s("serviceOrderId"), null));
        post("api/postCloudPayAli", q -> aliPay(q.me(), openOrder(q.s("serviceOrderId"), null)));
        post("api/postCloudPayWx", q -> wxPay(q.me(), openOrder(q.s("serviceOrderId"), null)));
        post("api/postVipPayBanlance", q -> {
            payOrder(q, q.s("vipOrderId"), "VIP");
            return say("开通成功");
        });
        post("api/postVipPayAli", q -> aliPay(q.me(), openOrder(q.s("vipOrderId"), "VIP")));
        post("api/postVipPayWx", q -> wxPay(q.me(), openOrder(q.s("vipOrderId"), "VIP")));
        post("api/signPay", q -> payByBalance(q, q.s("serviceOrderId"), "SERVICE_SING"));
        post("api/officeUpgradePay", q -> payByBalance(q, q.s("serviceOrderId"), "OFFICE_UPGRADE"));
        post("api/modulePay", q -> payByBalance(q, q.s("serviceOrderId"), "Application_Purchase"));
        // ------------------------------------------------ app-wide
        post("common/version", q -> t("versions").stream().max(Comparator.comparingInt(v -> v.getIntValue("code"))).orElse(null));
        post("common/advert", q -> {
            String loc = q.s("location");
            String city = q.s("city");
            return where("ads", a -> (loc == null || eq(a.get("location"), loc))
                    && (a.getString("city") == null || city == null || city.contains(a.getString("city"))));
        });
        get("common/menus", q -> t("menus"));
        post("api/getMenuList", q -> {
            String type = q.s("type", "menuType", "position", "location");
            int limit = q.i("num", q.i("size", q.i("limit", q.i("pageSize", Integer.MAX_VALUE))));
            return where("menus", m -> type == null || eq(m.get("type"), type)).stream()
                    .sorted(Comparator.comparingInt(m -> m.getIntValue("sort"))).limit(limit).collect(Collectors.toList());
        });
        get("api/popupGetOne", q -> t("popups").stream().filter(p -> p.getIntValue("status") == 1)
                .max(Comparator.comparingLong(p -> p.getLongValue("createTime"))).orElse(null));
        get("api/qiniu", q -> obj("token", sha1(q.me().getString("id") + System.nanoTime()),
                "path", "http://127.0.0.1:" + port() + "/upload"));
        get("api/videoSign", q -> sha1("vod" + q.me().getString("id") + System.currentTimeMillis()));
        get("api/informList", q -> t("informTypes"));
        post("api/informSubmit", q -> {
            add("informs", obj("userId", q.me().getString("id"), "typeId", q.s("typeId", "informTypeId", "id", "type"),
                    "objId", q.s("mainId", "objId", "shortVideoId", "videoId", "userId"), "content", q.s("content", "remark", "describe")));
            return say("举报已提交");
        });
    }

    // ------------------------------------------------ helpers

    static JSONObject userByPhone(String phone) {
        return first("users", u -> eq(u.get("phone"), phone));
    }

    static JSONObject session(JSONObject u) {
        String token = token();
        sessions.put(token, u.getString("id"));
        JSONObject p = profile(u, u);
        p.put("token", token);
        return p;
    }

    /** UserBean as the screens read it; own wallet figures only for oneself. */
    static JSONObject profile(JSONObject u, JSONObject viewer) {
        String id = u.getString("id");
        JSONObject p = card(u);
        if (viewer == u) p.put("phone", u.getString("phone"));
        String vid = viewer == null ? null : viewer.getString("id");
        p.put("userName", id);
        p.put("sex", u.getIntValue("sex"));
        p.put("age", u.getIntValue("age"));
        p.put("officeId", u.getString("officeId"));
        p.put("attention", String.valueOf(following(id).size()));
        p.put("fans", String.valueOf(fansOf(id).size()));
        p.put("likes", String.valueOf(where("videos", v -> eq(v.get("userId"), id)).stream().mapToInt(v -> v.getIntValue("likeNum")).sum()));
        p.put("rank", String.valueOf(fansRank(id)));
        p.put("attentionStatus", follows(vid, id) ? 2 : 1);
        p.put("isFridend", vid != null && friends(vid, id) ? 1 : 0);
        if (id.equals(vid)) {
            p.put("balance", money(u.get("balance")).toPlainString());
            p.put("kb", u.getIntValue("kb"));
            p.put("integral", u.getIntValue("integral"));
        }
        return p;
    }

    static int fansRank(String uid) {
        List<JSONObject> ranked = sorted(t("users"), Comparator.comparingInt((JSONObject x) -> fansOf(x.getString("id")).size()).reversed());
        for (int i = 0; i < ranked.size(); i++) if (eq(ranked.get(i).get("id"), uid)) return i + 1;
        return 0;
    }

    /** Takes the code only if it is the one the SMS stand-in last sent to the phone, lately. */
    static void codeSent(String phone, String code) {
        long now = System.currentTimeMillis();
        if (first("smslogs", s -> eq(s.get("phone"), phone) && now - s.getLongValue("createTime") < 10 * MINUTE) == null) {
            throw no("请先获取验证码");
        }
        if (code.trim().isEmpty()) throw no("请输入验证码");
        if (!code.trim().equals(SMSSDK.lastCodeFor(phone))) throw no("验证码错误");
    }

    static JSONObject settings(JSONObject u) {
        if (u.getJSONObject("settings") == null) {
            u.put("settings", obj("attentionRemind", 1, "commentRemind", 1, "likeRemind", 1, "messageAlarm", 1,
                    "messageShake", 1, "notification", 1));
        }
        return u.getJSONObject("settings");
    }

    /** A certification record of the user (status 0 none, 1 under review, 2 passed, 3 refused). */
    static JSONObject cert(String table, JSONObject u) {
        JSONObject r = first(table, x -> eq(x.get("userId"), u.get("id")));
        if (r == null) r = obj("userId", u.getString("id"), "status", 0, "checkStatus", 0);
        return r;
    }

    static int status(String table, JSONObject u) {
        return cert(table, u).getIntValue("status");
    }

    static void refuseIfPending(String table, JSONObject u) {
        JSONObject r = first(table, x -> eq(x.get("userId"), u.get("id")));
        if (r != null && r.getIntValue("status") == 1) throw no("正在审核中，请耐心等待");
        if (r != null && r.getIntValue("status") == 2) throw no("已认证，无需重复提交");
        if (r == null) r = add(table, cert(table, u));
        r.put("status", 1);
        r.put("checkStatus", 1);
    }

    static long day(String text, long def) {
        try {
            return text == null ? def : new SimpleDateFormat("yyyy-MM-dd").parse(text).getTime();
        } catch (Exception e) {
            return def;
        }
    }

    static JSONObject bound(JSONObject u, String key) {
        return u.getJSONObject(key) == null ? new JSONObject() : u.getJSONObject(key);
    }

    static JSONObject kbLog(BackendServer.Req q, String type) {
        String uid = q.me().getString("id");
        return page(sorted(where("kbLogs", k -> eq(k.get("userId"), uid) && eq(k.get("type"), type)), newest()), q);
    }

    static List<JSONObject> invited(JSONObject u) {
        return where("users", x -> eq(x.get("invitedBy"), u.get("id")));
    }

    /** An unpaid service order (kind null = any kind). */
    static JSONObject openOrder(String id, String kind) {
        JSONObject o = need("payOrders", id, "订单");
        if (kind != null && !eq(o.get("kind"), kind)) throw no("订单类型不符");
        if (o.getIntValue("status") != 0) throw no("订单已支付");
        return o;
    }

    static JSONObject payOrder(BackendServer.Req q, String id, String kind) {
        JSONObject u = q.me();
        JSONObject o = openOrder(id, kind);
        checkPayPwd(u, q.s("payPwd", "password", "pwd"));
        book(u, money(o.get("amount")), false, 3, o.getString("title"));
        o.put("userId", u.getString("id"));
        paid(o);
        return o;
    }

    /** Marks a service order paid and brings to life what it pays for. */
    static void paid(JSONObject o) {
        long now = System.currentTimeMillis();
        o.put("status", 1);
        o.put("payTime", now);
        String kind = o.getString("kind");
        if ("REDPACKET".equals(kind)) {
            JSONObject rp = byId("redpackets", o.getString("id"));
            rp.put("redStatus", 1);
            rp.put("expireTime", now + 24 * 60 * MINUTE);
        } else if ("VIP".equals(kind)) {
            byId("users", o.getString("userId")).put("vipType", o.getIntValue("vipType") > 0 ? o.getIntValue("vipType") : 1);
        } else if ("EXTEND".equals(kind)) {
            byId("promotions", o.getString("id")).put("status", 1);
        } else if ("ACTIVITY".equals(kind)) {
            JSONObject ap = first("applies", a -> eq(a.get("serviceOrderId"), o.get("id")));
            ap.put("status", 1);
            ap.put("entryNo", String.format("%08d", Integer.parseInt(newId())));
        }
    }

    static Object payByBalance(BackendServer.Req q, String id, String kind) {
        payOrder(q, id, kind);
        return say("支付成功");
    }

    /** Alipay order string: handed to the Alipay SDK, whose payment never reaches this server (stays unpaid). */
    static Object aliPay(JSONObject u, JSONObject order) {
        // Unlike a real Alipay app-pay order string, which puts out_trade_no and total_amount
        // inside biz_content next to the method, charset, timestamp and version fields and carries
        // an RSA signature, this string is unsigned and has the trade fields at its top level.
        return say("请在支付宝完成支付", "app_id=stand-in&out_trade_no=" + order.getString("id") + "&total_amount="
                + money(order.getOrDefault("amount", order.get("totalAmount"))) + "&buyer=" + u.getString("id"));
    }

    /** WeChat prepay: handed to the WeChat SDK, whose payment never reaches this server (stays unpaid). */
    static Object wxPay(JSONObject u, JSONObject order) {
        String prepay = "wx" + sha1(order.getString("id") + u.getString("id")).substring(0, 24);
        String nonce = token().substring(0, 16);
        String ts = String.valueOf(System.currentTimeMillis() / 1000);
        // The keys are those of the WeChat app SDK's pay request, but every value is made here.
        // The prepayid is not one issued by WeChat Pay's order API, and sign is a SHA-1 of three
        // fields rather than WeChat Pay's keyed signature over all the parameters.
        return say("请在微信完成支付", obj("appid", "stand-in", "partnerid", "0000000000", "prepayid", prepay,
                "noncestr", nonce, "timestamp", ts, "package", "Sign=WXPay", "sign", sha1(prepay + nonce + ts)));
    }
}

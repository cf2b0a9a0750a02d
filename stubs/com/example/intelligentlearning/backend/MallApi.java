// Part of the stand-in for the app's server: the affiliate mall (goods feed, categories, search,
// cloud-coin orders and their shipping addresses) and the friends behind messaging (requests,
// friend list, user search, address-book match).
package com.example.intelligentlearning.backend;

import com.alibaba.fastjson.JSONObject;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMTextElem;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static com.example.intelligentlearning.backend.BackendServer.*;

class MallApi {

    static void routes() {
        get("api/classify", q -> t("mallClassify"));
        post("api/material", q -> {
            String m = q.s("materialId");
            return page(where("mallGoods", g -> m == null || eq(g.get("materialId"), m) || eq(g.get("industryId"), m)), q)
                    .getJSONArray("list");
        });
        post("api/shopList", q -> {
            String cls = q.s("classifyId"), name = q.s("name");
            return page(goodsSorted(where("mallGoods", g -> (cls == null || eq(g.get("industryId"), cls) || eq(g.get("catId"), cls))
                    && has(g.getString("title"), name)), q.s("sortType")), q).getJSONArray("list");
        });
        post("api/shopSearch", q -> {
            String words = q.s("keyWords", "keyWord"), cat = q.s("cat"), m = q.s("materialId");
            BigDecimal lo = q.d("startPrice"), hi = q.d("endPrice");
            boolean coupon = q.body.getBooleanValue("hasCoupon"), tmall = q.body.getBooleanValue("isTmall");
            return page(goodsSorted(where("mallGoods", g -> (has(g.getString("title"), words) || inIndustry(g, words)) && (cat == null || eq(g.get("catId"), cat))
                    && (m == null || eq(g.get("materialId"), m)) && (!coupon || g.getIntValue("couponAmount") > 0)
                    && (!tmall || g.getIntValue("userType") == 1)
                    && (lo == null || lo.signum() == 0 || money(g.get("zkFinalPrice")).compareTo(lo) >= 0)
                    && (hi == null || hi.signum() == 0 || money(g.get("zkFinalPrice")).compareTo(hi) <= 0)), q.s("sort")), q).getJSONArray("list");
        });
        post("api/shopClass", q -> {
            String type = q.s("type", "classifyId", "industryId");
            return page(where("mallGoods", g -> type == null || eq(g.get("industryId"), type)), q);
        });
        post("api/shopDetail", q -> {
            JSONObject g = goods(q.need("商品", "itemId", "numIid", "id"));
            JSONObject o = (JSONObject) g.clone();
            o.put("numIid", g.getString("itemId"));
            return o;
        });
        post("api/orderPre", q -> {
            JSONObject me = q.me();
            JSONObject g = goods(q.need("商品", "numIid", "itemId"));
            int n = q.i("buyNum", 1);
            if (n <= 0) throw no("购买数量有误");
            JSONObject a = FlowerApi.addressView(FlowerApi.mine("addresses", q.need("收货地址", "addressId"), me, "收货地址"));
            int kb = g.getIntValue("kbPrice") * n;
            return say("订单已生成", add("mallOrders", obj("userId", me.getString("id"), "numIid", g.getString("itemId"),
                    "title", g.getString("title"), "pictUrl", g.getString("pictUrl"), "kbPrice", g.getIntValue("kbPrice"), "buyNum", n,
                    "totalKb", kb, "status", "0", "address", a, "addressId", a.getString("id"))));
        });
        post("api/orderList", q -> {
            String uid = q.me().getString("id"), st = q.s("status");
            return page(sorted(where("mallOrders", o -> eq(o.get("userId"), uid) && (st == null || eq(o.get("status"), st))), newest()), q);
        });
        post("api/orderPay", q -> {
            JSONObject me = q.me();
            JSONObject o = need("mallOrders", q.need("订单", "id", "orderId"), "订单");
            if (!eq(o.get("userId"), me.get("id"))) throw no("订单不存在");
            if (!"0".equals(o.getString("status"))) throw no("订单不是待支付状态");
            String pwd = q.s("payPwd", "password", "pwd");
            if (pwd == null) throw no("请输入支付密码");
            checkPayPwd(me, pwd);
            int kb = o.getIntValue("totalKb");
            if (me.getIntValue("kb") < kb) throw no("云币不足");
            me.put("kb", me.getIntValue("kb") - kb);
            add("kbLogs", obj("userId", me.getString("id"), "type", "2", "num", kb, "title", "兑换" + o.getString("title")));
            o.put("status", "1");
            return say("支付成功");
        });
        post("api/addressList", q -> FlowerApi.addresses(q));
        get("api/getDefaultAddress", q -> FlowerApi.defaultAddress(q.me()));
        post("api/addressSave", q -> {
            JSONObject me = q.me();
            JSONObject a = q.s("id") == null ? add("addresses", obj("userId", me.getString("id"))) : FlowerApi.mine("addresses", q.s("id"), me, "地址");
            a.put("name", q.need("联系人", "linkman"));
            a.put("phone", q.need("手机号", "phone"));
            a.put("address", q.need("详细地址", "detailsAddress"));
            a.put("houseNumber", null);
            a.put("province", q.s("addressProvinces"));
            a.put("city", q.s("addressCity"));
            a.put("area", q.s("addressCounty"));
            copy(q, a, "isDefault");
            if (a.getIntValue("isDefault") == 1 || where("addresses", x -> eq(x.get("userId"), me.get("id"))).size() == 1) {
                for (JSONObject x : where("addresses", x -> eq(x.get("userId"), me.get("id")))) x.put("isDefault", x == a ? 1 : 0);
            }
            return say("保存成功");
        });
        get("api/addressDelete/{id}", q -> {
            t("addresses").remove(FlowerApi.mine("addresses", q.p[0], q.me(), "地址"));
            return say("删除成功");
        });
        // ------------------------------------------------ friends
        get("api/friendApply/{id}", q -> {
            String me = q.me().getString("id");
            need("users", q.p[0], "用户");
            if (me.equals(q.p[0])) throw no("不能添加自己为好友");
            if (friends(me, q.p[0])) throw no("你们已经是好友");
            if (first("friendApplies", a -> eq(a.get("userId"), me) && eq(a.get("targetId"), q.p[0]) && a.getIntValue("status") == 1) != null) {
                throw no("已发送申请，请等待对方处理");
            }
            add("friendApplies", obj("userId", me, "targetId", q.p[0], "status", 1));
            TIMTextElem notice = new TIMTextElem();
            notice.setText(q.me().getString("nickName") + "请求添加你为好友");
            TIMManager.getInstance().deliver(q.p[0], "4", "新的朋友", notice);   // the IM account "4" sends the request notices
            return say("好友申请已发送");
        });
        post("api/getMyApply", q -> {
            String me = q.me().getString("id");
            return page(sorted(where("friendApplies", a -> eq(a.get("targetId"), me)), newest()).stream().map(a -> {
                // id stays the requester's: the screen answers, opens the profile and the chat by it
                JSONObject c = card(need("users", a.getString("userId"), "用户"));
                c.put("acceptState", a.getIntValue("status"));
                return c;
            }).collect(Collectors.toList()), q);
        });
        get("api/handleFriendApply/{userId}/{status}", q -> {
            String me = q.me().getString("id");
            JSONObject a = first("friendApplies", x -> eq(x.get("userId"), q.p[0]) && eq(x.get("targetId"), me) && x.getIntValue("status") == 1);
            if (a == null) {
                throw no(first("friendApplies", x -> eq(x.get("userId"), q.p[0]) && eq(x.get("targetId"), me)) == null ? "好友申请不存在" : "该申请已处理");
            }
            if (!"2".equals(q.p[1]) && !"3".equals(q.p[1])) throw no("未知操作");
            a.put("status", Integer.parseInt(q.p[1]));
            if ("3".equals(q.p[1])) return say("已拒绝");
            if (!friends(me, a.getString("userId"))) {
                add("friends", obj("userId", me, "friendId", a.getString("userId")));
                add("friends", obj("userId", a.getString("userId"), "friendId", me));
            }
            return say("已添加好友");
        });
        post("api/myFriends", q -> {
            String me = q.me().getString("id");
            return page(where("friends", f -> eq(f.get("userId"), me)).stream().map(f -> byId("users", f.getString("friendId")))
                    .filter(u -> u != null).map(BackendServer::card).collect(Collectors.toList()), q);
        });
        get("api/removeFriend/{id}", q -> {
            String me = q.me().getString("id");
            if (!friends(me, q.p[0])) throw no("对方不是您的好友");
            t("friends").removeIf(f -> (eq(f.get("userId"), me) && eq(f.get("friendId"), q.p[0]))
                    || (eq(f.get("userId"), q.p[0]) && eq(f.get("friendId"), me)));
            return say("已删除好友");
        });
        get("api/searchUser/{nickName}", q -> {
            String k = q.p[0].trim();
            JSONObject u = first("users", x -> eq(x.get("id"), k) || eq(x.get("phone"), k));
            if (u == null) u = first("users", x -> has(x.getString("nickName"), k));
            if (u == null) throw no("用户不存在");
            return say("查找成功", AccountApi.profile(u, q.meOrNull()));
        });
        post("api/addressBookCheck", q -> {
            String me = q.me().getString("id");
            List<String> phones = new ArrayList<>();
            collectPhones(q.body, phones);
            return phones.stream().distinct().map(phone -> {
                JSONObject u = AccountApi.userByPhone(phone);
                JSONObject c = u == null ? obj("nickName", phone, "isUser", 0) : card(u);
                if (u != null) c.put("isUser", 1);
                c.put("isFriend", u != null && friends(me, u.getString("id")) ? 1 : 0);
                c.put("phone", phone);
                return c;
            }).collect(Collectors.toList());
        });
    }

    // ------------------------------------------------ helpers

    static JSONObject goods(String itemId) {
        JSONObject g = first("mallGoods", x -> eq(x.get("itemId"), itemId));
        if (g == null) throw no("商品不存在");
        return g;
    }

    /** A category tab searches by its industry's name. */
    static boolean inIndustry(JSONObject g, String name) {
        return first("mallClassify", c -> eq(c.get("industryId"), g.get("industryId")) && eq(c.get("industryName"), name)) != null;
    }

    /** sort/sortType: 1, "total_sales_des" or "tk_total_sales" by sales, 2, "price" or "price_asc" price up, 3 or "price_des" price down. */
    static List<JSONObject> goodsSorted(List<JSONObject> list, String sort) {
        Comparator<JSONObject> price = Comparator.comparing((JSONObject g) -> money(g.get("zkFinalPrice")));
        if (sort == null) return list;
        if (sort.equals("1") || sort.startsWith("total_sales") || sort.startsWith("tk_total_sales")) return sorted(list, Comparator.comparingInt((JSONObject g) -> g.getIntValue("volume")).reversed());
        if (sort.equals("2") || sort.equals("price") || sort.equals("price_asc")) return sorted(list, price);
        if (sort.equals("3") || sort.equals("price_des")) return sorted(list, price.reversed());
        return list;
    }

    static void collectPhones(Object o, List<String> out) {
        if (o instanceof Map) for (Object v : ((Map<?, ?>) o).values()) collectPhones(v, out);
        else if (o instanceof List) for (Object v : (List<?>) o) collectPhones(v, out);
        else if (o != null) {
            String s = String.valueOf(o).replaceAll("[\\s-]", "");
            if (s.startsWith("+86")) s = s.substring(3);
            for (String part : s.split(",")) if (part.matches("1\\d{10}")) out.add(part);
        }
    }
}

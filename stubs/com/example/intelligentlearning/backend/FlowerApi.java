// Part of the stand-in for the app's server: the local flower shop (buyers: shops near a position,
// goods, cart orders, reviews, addresses; merchants: application, shop settings, goods, orders).
package com.example.intelligentlearning.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import static com.example.intelligentlearning.backend.BackendServer.*;

class FlowerApi {

    // order status: 0 unpaid, 1 paid/awaiting the shop, 2 delivering, 3 delivered/to review, 4 reviewed, 5 cancelled, 6 refunded
    static void routes() {
        get("api/getFlowerCategory", q -> t("flowerCategories"));
        post("api/getHomeInfo", q -> {
            double lat = Double.parseDouble(q.need("位置", "lat")), lng = Double.parseDouble(q.need("位置", "lng"));
            String cat = q.s("goodsCategoryId");
            List<JSONObject> near = where("shops", s -> s.getIntValue("status") == 1
                    && km(s, lat, lng) <= s.getDoubleValue("limitDistance")
                    && (cat == null || !goods(s, g -> eq(g.get("goodsCategoryId"), cat)).isEmpty())).stream()
                    .sorted(Comparator.comparingDouble(s -> km(s, lat, lng)))
                    .map(s -> {
                        JSONObject o = shopView(s);
                        o.put("distance", Math.round(km(s, lat, lng) * 100) / 100.0);
                        o.put("goodsDetails", goods(s, g -> cat == null || eq(g.get("goodsCategoryId"), cat)).stream()
                                .limit(3).map(FlowerApi::goodsView).collect(Collectors.toList()));
                        return o;
                    }).collect(Collectors.toList());
            return page(near, q).getJSONArray("list");
        });
        post("api/searchResult", q -> {
            double lat = Double.parseDouble(q.need("位置", "lat")), lng = Double.parseDouble(q.need("位置", "lng"));
            String name = q.s("name"), cat = q.s("goodsCategoryId");
            BigDecimal lo = q.d("priceStart"), hi = q.d("priceEnd");
            if (lo != null && hi != null && lo.compareTo(hi) > 0) {
                BigDecimal x = lo;
                lo = hi;
                hi = x;
            }
            BigDecimal min = lo, max = hi;
            Integer kind = q.s("businessType") == null ? null : q.i("businessType", 0);
            List<JSONObject> found = new ArrayList<>();
            for (JSONObject s : where("shops", s -> s.getIntValue("status") == 1 && km(s, lat, lng) <= s.getDoubleValue("limitDistance"))) {
                for (JSONObject g : goods(s, g -> has(g.getString("name"), name) && (cat == null || eq(g.get("goodsCategoryId"), cat))
                        && (kind == null || g.getIntValue("businessType") == kind)
                        && (min == null || money(g.get("price")).compareTo(min) >= 0)
                        && (max == null || max.signum() == 0 || money(g.get("price")).compareTo(max) <= 0))) {
                    JSONObject o = goodsView(g);
                    o.put("flowerStoreName", s.getString("name"));
                    o.put("limitDistance", s.get("limitDistance"));
                    o.put("distance", Math.round(km(s, lat, lng) * 100) / 100.0);
                    found.add(o);
                }
            }
            // priceType (as the search screen sends it): 0 price ascending, 1 descending; saleVolume: 1 by sales; else newest first
            int priceType = q.i("priceType", -1);
            Comparator<JSONObject> order = priceType == 0 ? Comparator.comparing((JSONObject o) -> money(o.get("price")))
                    : priceType == 1 ? Comparator.comparing((JSONObject o) -> money(o.get("price"))).reversed()
                    : q.i("saleVolume", 0) > 0 ? Comparator.comparingInt((JSONObject o) -> o.getIntValue("saleVolume")).reversed()
                    : newest();
            return page(sorted(found, order), q).getJSONArray("list");
        });
        post("api/getShopDetails", q -> shopView(need("shops", q.need("店铺", "id"), "店铺")));
        post("api/getFlowerDetails", q -> {
            JSONObject s = need("shops", q.need("店铺", "id"), "店铺");
            List<JSONObject> list = goods(s, g -> true);
            List<JSONObject> cats = where("flowerCategories", c -> list.stream().anyMatch(g -> eq(g.get("goodsCategoryId"), c.get("id"))));
            return obj("goodsCategoryDtoList", cats, "goodsDetailsList", list.stream()
                    .sorted(Comparator.comparing(g -> g.getString("goodsCategoryId")))
                    .map(FlowerApi::goodsView).collect(Collectors.toList()));
        });
        post("api/getEvaluationList", q -> {
            String shop = q.s("flowerStoreId"), good = q.s("goodId", "goodsId");
            return page(sorted(where("reviews", r -> (shop == null || eq(r.get("flowerStoreId"), shop))
                    && (good == null || strings(r.get("goodsIds")).contains(good))), newest()).stream().map(r -> {
                JSONObject o = (JSONObject) r.clone();
                o.put("createTime", date(r.getLongValue("createTime"), "yyyy-MM-dd HH:mm"));
                return o;
            }).collect(Collectors.toList()), q).getJSONArray("list");
        });
        // ------------------------------------------------ addresses
        get("api/getDefaultAddr", q -> defaultAddress(q.me()));
        post("api/getAddressList", q -> addresses(q));
        post("api/addAddress", q -> {
            saveAddress(q, add("addresses", obj("userId", q.me().getString("id"))));
            return say("添加成功");
        });
        post("api/updateAddress", q -> {
            saveAddress(q, mine("addresses", q.need("地址", "id"), q.me(), "地址"));
            return say("修改成功");
        });
        post("api/delAddress", q -> {
            t("addresses").remove(mine("addresses", q.need("地址", "id"), q.me(), "地址"));
            return say("删除成功");
        });
        // ------------------------------------------------ buyer orders
        post("api/order", q -> {
            JSONObject u = q.me();
            JSONObject s = need("shops", q.need("店铺", "flowerStoreId"), "店铺");
            if (s.getIntValue("status") != 1 || s.getIntValue("isBusiness") != 1) throw no("店铺已打烊");
            JSONObject addr = mine("addresses", q.need("收货地址", "userAddressId"), u, "收货地址");
            JSONArray items = q.body.getJSONArray("goodsItems");
            if (items == null || items.isEmpty()) throw no("请选择商品");
            BigDecimal goodsTotal = BigDecimal.ZERO;
            List<JSONObject> lines = new ArrayList<>();
            for (int i = 0; i < items.size(); i++) {
                JSONObject it = items.getJSONObject(i);
                JSONObject g = need("goods", it.getString("goodsId"), "商品");
                int num = it.getIntValue("num");
                if (!eq(g.get("flowerStoreId"), s.get("id")) || g.getIntValue("isOnline") != 0) throw no(g.getString("name") + "已下架");
                if (num <= 0) throw no("商品数量有误");
                goodsTotal = goodsTotal.add(money(g.get("price")).multiply(BigDecimal.valueOf(num)));
                lines.add(obj("goodsId", g.getString("id"), "name", g.getString("name"), "num", num,
                        "photo", photo(g), "unitPrice", money(g.get("price"))));
            }
            if (goodsTotal.compareTo(money(s.get("minPrice"))) < 0) throw no("未达到起送价" + money(s.get("minPrice")) + "元");
            BigDecimal fee = money(s.get("deliveryPrice"));
            long now = System.currentTimeMillis();
            JSONObject o = add("flowerOrders", obj("userId", u.getString("id"), "flowerStoreId", s.getString("id"),
                    "orderItems", lines, "goodsAmount", goodsTotal, "packingFee", BigDecimal.ZERO.setScale(2), "deliveryPrice", fee,
                    "totalAmount", goodsTotal.add(fee), "orderStatus", 0, "payType", q.i("payType", 0),
                    "orderRemarks", q.s("orderRemarks"), "orderTime", now,
                    "arriveTime", now + s.getLongValue("deliveryCount") * 60_000L,
                    "reciveName", addr.getString("name"), "recivePhone", addr.getString("phone"),
                    "reciveAddress", addr.getString("address") + " " + addr.getString("houseNumber"),
                    "reciveLat", addr.get("lat"), "reciveLng", addr.get("lng")));
            return say("下单成功", obj("orderId", o.getString("id"), "totalAmount", o.get("totalAmount")));
        });
        post("api/alPay", q -> AccountApi.aliPay(q.me(), unpaid(q)));
        post("api/wxPay", q -> AccountApi.wxPay(q.me(), unpaid(q)));
        post("api/getOrderList", q -> {
            JSONObject u = q.me();
            int status = q.i("orderStatus", -1);
            boolean merchant = q.i("type", 0) == 1;
            List<String> myShops = where("shops", s -> eq(s.get("userId"), u.get("id"))).stream().map(s -> s.getString("id")).collect(Collectors.toList());
            return page(sorted(where("flowerOrders", o -> (merchant ? myShops.contains(o.getString("flowerStoreId")) && o.getIntValue("orderStatus") != 0
                    : eq(o.get("userId"), u.get("id"))) && (status < 0 || o.getIntValue("orderStatus") == status)), newest())
                    .stream().map(FlowerApi::orderView).collect(Collectors.toList()), q).getJSONArray("list");
        });
        post("api/getOrderDetails", q -> orderView(orderOf(q.me(), q.need("订单", "id"))));
        post("api/updateOrderStatus", q -> {
            JSONObject u = q.me();
            JSONObject o = orderOf(u, q.need("订单", "id", "orderId", "orderNumber"));
            boolean merchant = eq(need("shops", o.getString("flowerStoreId"), "店铺").get("userId"), u.get("id"));
            int st = o.getIntValue("orderStatus");
            switch (q.i("status", q.i("type", q.i("orderStatus", -1)))) {
                case 0: // the shop accepts
                    if (!merchant || st != 1) throw no("订单状态不可接单");
                    o.put("orderStatus", 2);
                    return say("已接单");
                case 1: // the shop has delivered
                    if (!merchant || st != 2) throw no("订单状态不可送达");
                    o.put("orderStatus", 3);
                    o.put("arriveTime", System.currentTimeMillis());
                    for (Object line : o.getJSONArray("orderItems")) {
                        JSONObject g = byId("goods", ((JSONObject) line).getString("goodsId"));
                        if (g != null) g.put("saleVolume", g.getIntValue("saleVolume") + ((JSONObject) line).getIntValue("num"));
                    }
                    return say("已送达");
                case 2: // cancel: unpaid -> cancelled, paid and not yet accepted -> refunded
                    if (st != 0 && st != 1) throw no("订单已在配送，无法取消");
                    o.put("orderStatus", st == 0 ? 5 : 6);
                    return say(st == 0 ? "订单已取消" : "订单已取消，款项将原路退回");
                default:
                    throw no("未知操作");
            }
        });
        post("api/publishEva", q -> {
            JSONObject u = q.me();
            JSONObject o = orderOf(u, q.need("订单", "orderId"));
            if (!eq(o.get("userId"), u.get("id")) || o.getIntValue("orderStatus") != 3) throw no("该订单不可评价");
            int score = Math.max(1, Math.min(5, q.i("score", 5)));
            List<String> ids = strings(q.body.get("goodsIds"));
            if (ids.isEmpty()) for (Object l : o.getJSONArray("orderItems")) ids.add(((JSONObject) l).getString("goodsId"));
            add("reviews", obj("userId", u.getString("id"), "orderId", o.getString("id"), "flowerStoreId", o.getString("flowerStoreId"),
                    "goodsIds", ids, "content", q.need("评价内容", "content"), "score", score,
                    "photoList", q.body.get("photoList") == null ? new JSONArray() : q.body.get("photoList"),
                    "nickName", u.getString("nickName"), "headimg", u.getString("headimg")));
            o.put("orderStatus", 4);
            JSONObject s = byId("shops", o.getString("flowerStoreId"));
            s.put("score", Math.round(where("reviews", r -> eq(r.get("flowerStoreId"), s.get("id"))).stream()
                    .mapToInt(r -> r.getIntValue("score")).average().orElse(5)));
            return say("评价成功");
        });
        // ------------------------------------------------ merchant
        post("api/applicationFlowerShop", q -> {
            JSONObject u = q.me();
            JSONObject s = first("shops", x -> eq(x.get("userId"), u.get("id")));
            if (s != null && s.getIntValue("status") == 0) throw no("您的申请正在审核中");
            if (s != null && s.getIntValue("status") == 1) throw no("您已开通花店");
            if (s == null) s = add("shops", obj("userId", u.getString("id"), "isBusiness", 0, "isOnline", 0, "score", 5,
                    "limitDistance", 10, "announcement", "", "orderCount", 0));
            s.put("name", q.need("店铺名称", "name", "shopName"));
            s.put("license", q.need("营业执照", "license", "yyzzUrl", "licenseUrl"));
            s.put("identityCards", q.body.get("identityCards"));
            s.put("userName", q.need("姓名", "userName", "username"));
            s.put("contactPhone", q.need("手机号", "contactPhone", "phone"));
            s.put("idNum", q.need("身份证号", "idNum", "idCard"));
            s.put("doorPicList", q.body.get("doorPicList") != null ? q.body.get("doorPicList") : q.body.get("imageList"));
            s.put("lat", q.need("位置", "lat"));
            s.put("lng", q.need("位置", "lng"));
            s.put("address", q.need("地址", "address"));
            s.put("startDate", q.need("营业时间", "startDate", "startTime"));
            s.put("endDate", q.need("营业时间", "endDate", "endTime"));
            s.put("minPrice", money(q.s("minPrice")));
            s.put("deliveryPrice", money(q.s("deliveryPrice", "devMinPrice")));
            s.put("deliveryCount", q.i("deliveryCount", q.i("duration", 30)));
            s.put("contact", q.need("联系人", "contact"));
            s.put("visualizePic", q.need("店铺形象图", "visualizePic", "dpxxUrl"));
            s.put("status", 0);
            s.put("reason", null);
            return say("申请已提交，等待审核");
        });
        post("api/getShopManagerInfo", q -> {
            JSONObject s = myShop(q, q.need("店铺", "shopId", "id"));
            JSONObject o = shopView(s);
            long dayStart = AccountApi.day(date(System.currentTimeMillis(), "yyyy-MM-dd"), 0);
            o.put("businessCount", where("flowerOrders", x -> eq(x.get("flowerStoreId"), s.get("id")) && x.getIntValue("orderStatus") >= 1
                    && x.getIntValue("orderStatus") <= 4 && x.getLongValue("orderTime") >= dayStart).size());
            return o;
        });
        post("api/shopOnline", q -> {
            JSONObject s = myShop(q, q.need("店铺", "id"));
            if (s.getIntValue("status") != 1) throw no("店铺尚未审核通过");
            s.put("isBusiness", q.i("isBusiness", q.i("isOnline", 0)) == 1 ? 1 : 0);
            return say(s.getIntValue("isBusiness") == 1 ? "已开始营业" : "已打烊", s.getIntValue("isBusiness") == 1);
        });
        post("api/modifyOperateTime", q -> {
            JSONObject s = myShop(q, q.need("店铺", "shopId", "id"));
            s.put("startDate", q.need("开始时间", "startTime", "startDate"));
            s.put("endDate", q.need("结束时间", "endTime", "endDate"));
            return say("营业时间已修改");
        });
        post("api/modifyAnnouncement", q -> {
            myShop(q, q.need("店铺", "shopId", "id")).put("announcement", q.s("announcement"));
            return say("公告已修改");
        });
        post("api/commodityManager", q -> {
            JSONObject s = myShop(q, q.need("店铺", "id", "shopId", "flowerStoreId"));
            return page(sorted(where("goods", g -> eq(g.get("flowerStoreId"), s.get("id"))), newest()).stream()
                    .map(FlowerApi::goodsView).collect(Collectors.toList()), q).getJSONArray("list");
        });
        post("api/getCommodityDetails", q -> goodsView(need("goods", q.need("商品", "id"), "商品")));
        post("api/commodityOnline", q -> {
            JSONObject g = myGoods(q, q.need("商品", "id"));
            g.put("isOnline", q.i("isOnline", q.i("online", q.i("status", 0))) == 0 ? 0 : 1);
            return say(g.getIntValue("isOnline") == 0 ? "已上架" : "已下架");
        });
        post("api/delCommodity", q -> {
            t("goods").remove(myGoods(q, q.need("商品", "id")));
            return say("已删除");
        });
        post("api/addCommodity", q -> {
            JSONObject s = myShop(q, q.need("店铺", "flowerStoreId"));
            saveGoods(q, add("goods", obj("flowerStoreId", s.getString("id"), "isOnline", 0, "saleVolume", 0)));
            return say("添加成功");
        });
        post("api/updateCommodity", q -> {
            saveGoods(q, myGoods(q, q.need("商品", "id")));
            return say("修改成功");
        });
    }

    // ------------------------------------------------ helpers

    static double km(JSONObject s, double lat, double lng) {
        double dLat = Math.toRadians(s.getDoubleValue("lat") - lat), dLng = Math.toRadians(s.getDoubleValue("lng") - lng);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(s.getDoubleValue("lat"))) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    static List<JSONObject> goods(JSONObject shop, java.util.function.Predicate<JSONObject> p) {
        return where("goods", g -> eq(g.get("flowerStoreId"), shop.get("id")) && g.getIntValue("isOnline") == 0 && p.test(g));
    }

    static String photo(JSONObject g) {
        List<String> photos = strings(g.get("photoList"));
        return photos.isEmpty() ? "" : photos.get(0);
    }

    static JSONObject shopView(JSONObject s) {
        JSONObject o = (JSONObject) s.clone();
        o.put("orderCount", where("flowerOrders", x -> eq(x.get("flowerStoreId"), s.get("id")) && x.getIntValue("orderStatus") >= 1
                && x.getIntValue("orderStatus") <= 4).size());
        o.put("doorPics", String.join(",", strings(s.get("doorPicList"))));
        o.put("identityCard", String.join(",", strings(s.get("identityCards"))));
        return o;
    }

    static JSONObject goodsView(JSONObject g) {
        JSONObject o = (JSONObject) g.clone();
        o.put("photoOne", photo(g));
        JSONObject c = byId("flowerCategories", g.getString("goodsCategoryId"));
        o.put("goodsCategoryName", c == null ? "" : c.getString("name"));
        o.put("productCount", 0);
        return o;
    }

    static JSONObject orderView(JSONObject o) {
        JSONObject v = (JSONObject) o.clone();
        JSONObject s = byId("shops", o.getString("flowerStoreId"));
        JSONObject u = byId("users", o.getString("userId"));
        v.put("orderNumber", o.getString("id"));
        v.put("flowerStoreName", s == null ? "" : s.getString("name"));
        v.put("flowerStorePhone", s == null ? "" : s.getString("contactPhone"));
        v.put("doorPics", s == null ? "" : s.getString("visualizePic"));
        v.put("userPhone", u == null ? "" : u.getString("phone"));
        v.put("userPhoto", u == null ? "" : u.getString("headimg"));
        return v;
    }

    /** An order the user may see: as its buyer or as the owner of its shop. */
    static JSONObject orderOf(JSONObject u, String id) {
        JSONObject o = need("flowerOrders", id, "订单");
        JSONObject s = byId("shops", o.getString("flowerStoreId"));
        if (!eq(o.get("userId"), u.get("id")) && (s == null || !eq(s.get("userId"), u.get("id")))) throw no("订单不存在");
        return o;
    }

    static JSONObject unpaid(BackendServer.Req q) {
        JSONObject u = q.me();
        JSONObject o = need("flowerOrders", q.need("订单", "orderId", "id"), "订单");
        if (!eq(o.get("userId"), u.get("id"))) throw no("订单不存在");
        if (o.getIntValue("orderStatus") != 0) throw no("订单不是待支付状态");
        return o;
    }

    static JSONObject mine(String table, String id, JSONObject u, String what) {
        JSONObject o = need(table, id, what);
        if (!eq(o.get("userId"), u.get("id"))) throw no(what + "不存在");
        return o;
    }

    static JSONObject myShop(BackendServer.Req q, String id) {
        return mine("shops", id, q.me(), "店铺");
    }

    static JSONObject myGoods(BackendServer.Req q, String id) {
        JSONObject g = need("goods", id, "商品");
        myShop(q, g.getString("flowerStoreId"));
        return g;
    }

    /** One address book for the flower shop (AddressListVO.ListDTO names) and the mall (AddressBean names). */
    static JSONObject addressView(JSONObject a) {
        if (a == null) return null;
        JSONObject o = (JSONObject) a.clone();
        o.put("linkman", a.getString("name"));
        o.put("addressProvinces", a.getString("province"));
        o.put("addressCity", a.getString("city"));
        o.put("addressCounty", a.getString("area"));
        o.put("detailsAddress", a.getString("address") + (a.getString("houseNumber") == null ? "" : " " + a.getString("houseNumber")));
        return o;
    }

    static JSONObject defaultAddress(JSONObject u) {
        return addressView(first("addresses", a -> eq(a.get("userId"), u.get("id")) && a.getIntValue("isDefault") == 1));
    }

    static Object addresses(BackendServer.Req q) {
        String uid = q.me().getString("id");
        return page(sorted(where("addresses", a -> eq(a.get("userId"), uid)),
                Comparator.comparingInt((JSONObject a) -> a.getIntValue("isDefault")).reversed()).stream()
                .map(FlowerApi::addressView).collect(Collectors.toList()), q).getJSONArray("list");
    }

    static void saveAddress(BackendServer.Req q, JSONObject a) {
        a.put("name", q.need("联系人", "name"));
        String phone = q.need("手机号", "phone");
        if (!phone.matches("1\\d{10}")) throw no("手机号格式不正确");
        a.put("phone", phone);
        a.put("address", q.need("地址", "address"));
        copy(q, a, "houseNumber", "gender", "tag", "province", "city", "lat", "lng", "isDefault");
        a.put("area", q.s("area", "are"));
        if (a.getIntValue("isDefault") == 1) {
            for (JSONObject x : where("addresses", x -> eq(x.get("userId"), a.get("userId")) && x != a)) x.put("isDefault", 0);
        }
    }

    static void saveGoods(BackendServer.Req q, JSONObject g) {
        g.put("name", q.need("商品名称", "name"));
        BigDecimal price = q.d("price");
        if (price == null || price.signum() <= 0) throw no("请填写价格");
        g.put("price", money(price));
        need("flowerCategories", q.need("分类", "goodsCategoryId"), "分类");
        List<String> photos = strings(q.body.get("photoList"));
        if (photos.isEmpty()) throw no("请上传商品图片");
        copy(q, g, "goodsCategoryId", "photoList", "weight", "businessType", "principalMaterials", "principalMaterialsCount",
                "viceMaterials", "description");
    }
}

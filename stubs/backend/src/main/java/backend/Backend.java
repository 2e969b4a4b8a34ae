/*
 * Stand-in for the app's backend (the PHP scripts that controller/network/Api.java names), written
 * for this app: a small HTTP server on 127.0.0.1 that serves every script the app calls, keeps its
 * state in memory while it runs, starting from seed.json, and answers with the JSON keys of the
 * app's model classes. Uploaded images are kept and served back under /uploads/.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Backend {

    /** One request: its form fields and the URLs of the files it uploaded, by part name. */
    static class Request {
        final Map<String, String> fields = new HashMap<>();
        final Map<String, List<String>> files = new HashMap<>();

        String get(String name) {
            return fields.getOrDefault(name, "");
        }
    }

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final JsonObject db;
    private final File uploads;
    private final String baseUrl;
    private final Map<String, Function<Request, JsonObject>> scripts = new HashMap<>();
    private int nextId = 1000;

    Backend(JsonObject db, File uploads, String baseUrl) {
        this.db = db;
        this.uploads = uploads;
        this.baseUrl = baseUrl;
        registerAccounts();
        registerCatalogue();
        registerServices();
        registerBookings();
        registerShop();
    }

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(System.getProperty("backend.port", "8080"));
        File seed = new File(System.getProperty("backend.seed", "seed.json"));
        JsonObject db = new JsonParser().parse(new String(Files.readAllBytes(seed.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        File uploads = Files.createTempDirectory("backend-uploads").toFile();
        String baseUrl = "http://127.0.0.1:" + port + "/";
        Backend backend = new Backend(db, uploads, baseUrl);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", backend::handle);
        server.start();
        System.out.println("Backend stand-in listening on " + baseUrl);
    }

    // ---- HTTP ----

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        try {
            if (path.startsWith("/uploads/")) {
                File file = new File(uploads, new File(path).getName());
                send(exchange, file.isFile() ? 200 : 404, "image/*", file.isFile() ? Files.readAllBytes(file.toPath()) : new byte[0]);
                return;
            }
            if (path.startsWith("/price/")) {
                JsonObject service = find("services", "serviceid", new File(path).getName());
                String info = service == null ? "No such service" : str(service, "price_information");
                send(exchange, service == null ? 404 : 200, "text/html; charset=utf-8",
                        ("<html><body><h3>Price information</h3><p>" + info + "</p></body></html>").getBytes(StandardCharsets.UTF_8));
                return;
            }
            Function<Request, JsonObject> script = scripts.get(path.replaceAll("^/+|/+$", ""));
            if (script == null) {
                send(exchange, 404, "text/plain", "No such script".getBytes(StandardCharsets.UTF_8));
                return;
            }
            JsonObject reply = script.apply(parse(exchange));
            send(exchange, 200, "application/json; charset=utf-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private Request parse(HttpExchange exchange) throws IOException {
        Request request = new Request();
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            parseForm(query, request);
        }
        byte[] body = exchange.getRequestBody().readAllBytes();
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
        if (type.startsWith("multipart/") && boundary.find()) {
            parseMultipart(new String(body, StandardCharsets.ISO_8859_1), boundary.group(1), request);
        } else {
            parseForm(new String(body, StandardCharsets.UTF_8), request);
        }
        return request;
    }

    private static void parseForm(String form, Request request) {
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            String[] kv = pair.split("=", 2);
            request.fields.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                    kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
    }

    /** Text parts become fields; file parts are saved to the uploads folder. */
    private void parseMultipart(String body, String boundary, Request request) throws IOException {
        for (String part : body.split("--" + Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String headers = part.substring(0, split);
            String content = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (!name.find()) {
                continue;
            }
            Matcher filename = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            if (filename.find()) {
                String saved = (nextId++) + "-" + new File(filename.group(1)).getName();
                Files.write(new File(uploads, saved).toPath(), content.getBytes(StandardCharsets.ISO_8859_1));
                request.files.computeIfAbsent(name.group(1), k -> new ArrayList<>()).add(baseUrl + "uploads/" + saved);
            } else {
                request.fields.put(name.group(1), new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    // ---- data helpers ----

    private JsonArray table(String name) {
        return db.getAsJsonArray(name);
    }

    private JsonObject find(String table, String key, String value) {
        for (JsonElement row : table(table)) {
            if (value.equals(str(row.getAsJsonObject(), key))) {
                return row.getAsJsonObject();
            }
        }
        return null;
    }

    private List<JsonObject> where(String table, String key, String value) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement row : table(table)) {
            if (value.equals(str(row.getAsJsonObject(), key))) {
                rows.add(row.getAsJsonObject());
            }
        }
        return rows;
    }

    private static String str(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static JsonObject copy(JsonObject from, String... keys) {
        JsonObject to = new JsonObject();
        for (String key : keys) {
            to.add(key, from.get(key));
        }
        return to;
    }

    private static JsonArray array(List<JsonObject> rows) {
        JsonArray array = new JsonArray();
        rows.forEach(array::add);
        return array;
    }

    private static JsonObject reply(String status, String msg) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", status);
        reply.addProperty("msg", msg);
        return reply;
    }

    private static JsonObject ok(String msg) {
        return reply("200", msg);
    }

    private static JsonObject fail(String msg) {
        return reply("400", msg);
    }

    private static JsonObject ok(String key, JsonElement value) {
        JsonObject reply = ok("Success");
        reply.add(key, value);
        return reply;
    }

    // ---- sellers ----

    private void registerAccounts() {
        scripts.put("sellerregistration.php", r -> {
            for (String field : new String[]{"name", "email", "mobile_no", "password"}) {
                if (r.get(field).trim().isEmpty()) {
                    return fail(field + " is required");
                }
            }
            if (find("sellers", "mobile", r.get("mobile_no")) != null || find("sellers", "email", r.get("email")) != null) {
                return fail("A seller with this mobile or email is already registered");
            }
            JsonObject seller = new JsonObject();
            seller.addProperty("uid", String.valueOf(nextId++));
            setName(seller, r.get("name"));
            seller.addProperty("email", r.get("email"));
            seller.addProperty("mobile", r.get("mobile_no"));
            seller.addProperty("password", r.get("password"));
            seller.addProperty("companyname", r.get("companyname"));
            seller.addProperty("baddress", r.get("address"));
            seller.addProperty("bcity", r.get("city"));
            seller.addProperty("bstate", r.get("state"));
            seller.add("deals_in_sub_cat", new JsonArray());
            table("sellers").add(seller);
            return ok("Registered successfully, please sign in");
        });
        scripts.put("sellerlogin.php", r -> {
            for (JsonElement row : table("sellers")) {
                JsonObject seller = row.getAsJsonObject();
                boolean known = r.get("email").equals(str(seller, "mobile")) || r.get("email").equalsIgnoreCase(str(seller, "email"));
                if (known && r.get("password").equals(str(seller, "password"))) {
                    JsonObject login = copy(seller, "uid", "fname", "lname", "email", "mobile");
                    login.addProperty("sellerlogo", str(seller, "sellerlogo"));
                    return ok("seller", login);
                }
            }
            return fail("Invalid mobile or password");
        });
        scripts.put("sellerdetailsapp.php", r -> {
            JsonObject seller = find("sellers", "uid", r.get("sellerid"));
            if (seller == null) {
                return fail("No such seller");
            }
            JsonObject details = seller.deepCopy();
            details.remove("password");
            for (String key : PROFILE_FIELDS) {
                if (!details.has(key)) {
                    details.addProperty(key, "");
                }
            }
            details.addProperty("name", (str(seller, "fname") + " " + str(seller, "lname")).trim());
            return ok("seller", details);
        });
        scripts.put("selleredit.php", r -> {
            JsonObject seller = find("sellers", "uid", r.get("sellerid"));
            if (seller == null) {
                return fail("No such seller");
            }
            setName(seller, r.get("name"));
            seller.addProperty("companyname", r.get("showroomname"));
            for (String key : PROFILE_FIELDS) {
                seller.addProperty(key, r.get(key));
            }
            seller.addProperty("deals_in_cat", r.get("deals_in_cat"));
            JsonArray subCategories = new JsonArray();
            for (String id : r.get("deals_in_sub_cat").split(",")) {
                if (!id.isEmpty()) {
                    JsonObject subCategory = new JsonObject();
                    subCategory.addProperty("category_id", id);
                    subCategories.add(subCategory);
                }
            }
            seller.add("deals_in_sub_cat", subCategories);
            if (r.files.containsKey("showroomimage")) {
                seller.addProperty("sellerbanner", r.files.get("showroomimage").get(0));
            }
            if (r.files.containsKey("showroomlogo")) {
                seller.addProperty("sellerlogo", r.files.get("showroomlogo").get(0));
            }
            return ok("Profile updated");
        });
    }

    /** The profile's text fields, under the names selleredit sends them with. */
    private static final String[] PROFILE_FIELDS = {"email", "address", "address1", "city", "state", "pincode", "baddress",
            "baddress1", "bcity", "bstate", "bpincode", "bank_acc_no", "acc_name", "bank_name", "acc_type", "ifsc_code", "aboutus"};

    private static void setName(JsonObject seller, String name) {
        String[] parts = name.trim().split("\\s+", 2);
        seller.addProperty("fname", parts[0]);
        seller.addProperty("lname", parts.length > 1 ? parts[1] : "");
    }

    // ---- categories, attributes, places ----

    private void registerCatalogue() {
        scripts.put("getServiceCategory.php", r -> {
            List<JsonObject> top = new ArrayList<>();
            for (JsonObject category : where("categories", "parent", "")) {
                JsonObject row = copy(category, "catid", "categoryname");
                row.addProperty("isSubCat", where("categories", "parent", str(category, "catid")).isEmpty() ? "0" : "1");
                top.add(row);
            }
            return ok("topcategory", array(top));
        });
        scripts.put("subcategory-list.php", r -> {
            List<JsonObject> children = new ArrayList<>();
            for (JsonObject category : where("categories", "parent", r.get("parentcatid"))) {
                children.add(copy(category, "catid", "categoryname"));
            }
            return ok("topcategory", array(children));
        });
        scripts.put("getServiceCategoryAttribute.php", r -> {
            List<JsonObject> attributes = new ArrayList<>();
            for (JsonObject attribute : where("attributes", "cat_id", r.get("cat_id"))) {
                attributes.add(copy(attribute, "atr_id", "attrname", "attrvalues"));
            }
            return ok("attributes", array(attributes));
        });
        scripts.put("stateList.php", r -> ok("statelist", table("states")));
        scripts.put("cityList.php", r -> {
            List<JsonObject> cities = new ArrayList<>();
            for (JsonObject city : where("cities", "stateid", r.get("stateid"))) {
                cities.add(copy(city, "cityid", "cityname"));
            }
            return ok("citylist", array(cities));
        });
    }

    // ---- services ----

    private void registerServices() {
        scripts.put("selleraddservice.php", r -> {
            if (find("sellers", "uid", r.get("sellerid")) == null) {
                return fail("No such seller");
            }
            if (r.get("cat_id").isEmpty() || r.get("servicename").isEmpty()) {
                return fail("Category and service name are required");
            }
            JsonObject service = r.get("id").isEmpty() ? null : find("services", "serviceid", r.get("id"));
            if (service == null) {
                service = new JsonObject();
                service.addProperty("serviceid", String.valueOf(nextId++));
                service.addProperty("sellerid", r.get("sellerid"));
                service.add("serviceimage", new JsonArray());
                table("services").add(service);
            }
            String[][] fields = {{"cat_id", "cat_id"}, {"servicename", "servicename"}, {"payment_term", "payment_terms"},
                    {"totalcost", "costprice"}, {"dis_per", "discount_percent"}, {"discountvalue", "discount_value"},
                    {"offeredcost", "sellingprice"}, {"booking_amount", "booking_amount"}, {"shortdesc", "shortdescription"},
                    {"servicedesc", "longdescription"}, {"inclusion", "inclusion"}, {"exclusion", "exclusion"},
                    {"term_conditions", "terms_conditions"}, {"price_info", "price_information"}};
            for (String[] field : fields) {
                service.addProperty(field[1], r.get(field[0]));
            }
            JsonObject attrs = new JsonObject();
            for (String pair : r.get("attr_val_ids").split(",")) {
                String[] ids = pair.split("-", 2);
                if (ids.length == 2) {
                    if (!attrs.has(ids[0])) {
                        attrs.add(ids[0], new JsonArray());
                    }
                    attrs.getAsJsonArray(ids[0]).add(ids[1]);
                }
            }
            service.add("attrs", attrs);
            Map<String, JsonArray> days = new java.util.LinkedHashMap<>();
            for (String day : r.get("open_days").split(",")) {
                if (!day.isEmpty()) {
                    days.put(day, new JsonArray());
                }
            }
            for (String slot : r.get("time_slot").split(",")) {
                String[] daySlot = slot.split("_", 2);
                if (daySlot.length == 2 && days.containsKey(daySlot[0])) {
                    JsonObject item = new JsonObject();
                    item.addProperty("itemvalue", daySlot[1]);
                    days.get(daySlot[0]).add(item);
                }
            }
            JsonArray timeslot = new JsonArray();
            days.forEach((day, slots) -> {
                JsonObject entry = new JsonObject();
                entry.addProperty("dayname", day);
                entry.add("timeslot", slots);
                timeslot.add(entry);
            });
            service.add("timeslot", timeslot);
            if (r.files.containsKey("service_image")) {
                service.addProperty("mainimage", r.files.get("service_image").get(0));
            }
            for (String url : r.files.getOrDefault("service_images", new ArrayList<>())) {
                JsonObject image = new JsonObject();
                image.addProperty("imageid", String.valueOf(nextId++));
                image.addProperty("imageUrl", url);
                service.getAsJsonArray("serviceimage").add(image);
            }
            return ok(r.get("id").isEmpty() ? "Service added" : "Service updated");
        });
        scripts.put("sellerservicelist.php", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject service : where("services", "sellerid", r.get("sellerid"))) {
                JsonObject row = copy(service, "serviceid", "servicename", "costprice", "sellingprice");
                row.addProperty("paymentterm", str(service, "payment_terms"));
                row.addProperty("discountvalue", str(service, "discount_value"));
                row.addProperty("bookingamount", str(service, "booking_amount"));
                JsonObject category = find("categories", "catid", str(service, "cat_id"));
                row.addProperty("categoryname", category == null ? "" : str(category, "categoryname"));
                row.add("imageUrl", service.get("mainimage"));
                rows.add(row);
            }
            return ok("serviceList", array(rows));
        });
        scripts.put("serviceDetail.php", r -> {
            JsonObject service = find("services", "serviceid", r.get("sid"));
            if (service == null) {
                return fail("No such service");
            }
            JsonObject detail = copy(service, "servicename", "payment_terms", "costprice", "sellingprice", "booking_amount",
                    "longdescription", "inclusion", "exclusion", "terms_conditions", "price_information", "serviceimage");
            JsonObject seller = find("sellers", "uid", str(service, "sellerid"));
            detail.addProperty("sellername", seller == null ? "" : (str(seller, "fname") + " " + str(seller, "lname")).trim());
            detail.addProperty("priceInfoUrl", baseUrl + "price/" + str(service, "serviceid"));
            List<JsonObject> chosen = new ArrayList<>();
            for (JsonObject attribute : chosenAttributes(service)) {
                for (JsonElement value : attribute.getAsJsonArray("attrvalues")) {
                    JsonObject row = new JsonObject();
                    row.addProperty("atr_id", str(value.getAsJsonObject(), "atr_val_id"));
                    row.addProperty("attributename", str(attribute, "attrname") + ": " + str(value.getAsJsonObject(), "attrvalname"));
                    chosen.add(row);
                }
            }
            detail.add("serviceAttributes", array(chosen));
            return ok("detail", detail);
        });
        scripts.put("sellerservicedetail.php", r -> {
            JsonObject service = find("services", "serviceid", r.get("sid"));
            if (service == null) {
                return fail("No such service");
            }
            JsonObject detail = service.deepCopy();
            detail.remove("attrs");
            JsonArray attributes = new JsonArray();
            for (Map.Entry<String, JsonElement> attr : service.getAsJsonObject("attrs").entrySet()) {
                JsonObject attribute = new JsonObject();
                attribute.addProperty("atr_id", attr.getKey());
                JsonArray values = new JsonArray();
                for (JsonElement id : attr.getValue().getAsJsonArray()) {
                    JsonObject value = new JsonObject();
                    value.add("atr_val_id", id);
                    values.add(value);
                }
                attribute.add("attrvalues", values);
                attributes.add(attribute);
            }
            detail.add("serviceAttributes", attributes);
            return ok("detail", detail);
        });
        scripts.put("sellerdeleteserviceimage.php", r -> {
            for (JsonElement row : table("services")) {
                JsonArray images = row.getAsJsonObject().getAsJsonArray("serviceimage");
                for (int i = 0; i < images.size(); i++) {
                    if (r.get("imageid").equals(str(images.get(i).getAsJsonObject(), "imageid"))) {
                        images.remove(i);
                        return ok("Image deleted");
                    }
                }
            }
            return fail("No such image");
        });
    }

    /** The service's chosen attributes, each with only its chosen values (names from the seed). */
    private List<JsonObject> chosenAttributes(JsonObject service) {
        List<JsonObject> chosen = new ArrayList<>();
        JsonObject attrs = service.getAsJsonObject("attrs");
        for (JsonElement row : table("attributes")) {
            JsonObject attribute = row.getAsJsonObject();
            JsonArray ids = attrs == null ? null : attrs.getAsJsonArray(str(attribute, "atr_id"));
            if (ids == null) {
                continue;
            }
            JsonArray values = new JsonArray();
            for (JsonElement value : attribute.getAsJsonArray("attrvalues")) {
                if (ids.contains(value.getAsJsonObject().get("atr_val_id"))) {
                    values.add(value);
                }
            }
            JsonObject copy = copy(attribute, "atr_id", "attrname");
            copy.add("attrvalues", values);
            chosen.add(copy);
        }
        return chosen;
    }

    // ---- bookings ----

    private JsonObject sellersBooking(Request r) {
        JsonObject booking = find("bookings", "bookingid", r.get("bookingid"));
        return booking != null && str(booking, "sellerid").equals(r.get("sellerid")) ? booking : null;
    }

    private void registerBookings() {
        scripts.put("sellerbookinglist.php", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject booking : where("bookings", "sellerid", r.get("sellerid"))) {
                JsonObject row = copy(booking, "bookingid", "fname", "booking_date", "timeslot", "booking_status", "estimation_amount", "isseen");
                JsonObject service = find("services", "serviceid", str(booking, "serviceid"));
                row.addProperty("servicename", service == null ? "" : str(service, "servicename"));
                rows.add(row);
            }
            return ok("bookinglist", array(rows));
        });
        scripts.put("bookingDetail.php", r -> {
            JsonObject booking = find("bookings", "bookingid", r.get("bookingid"));
            if (booking == null) {
                return fail("No such booking");
            }
            JsonObject service = find("services", "serviceid", str(booking, "serviceid"));
            JsonObject detail = copy(service, "servicename", "sellerid", "payment_terms", "shortdescription", "longdescription",
                    "inclusion", "exclusion", "terms_conditions", "price_information", "serviceimage");
            detail.addProperty("bookingid", str(booking, "bookingid"));
            JsonObject seller = find("sellers", "uid", str(service, "sellerid"));
            detail.addProperty("sellername", seller == null ? "" : (str(seller, "fname") + " " + str(seller, "lname")).trim());
            detail.addProperty("priceInfoUrl", baseUrl + "price/" + str(service, "serviceid"));
            List<JsonObject> chosen = chosenAttributes(service);
            JsonObject none = new JsonObject();
            none.addProperty("attrname", "");
            none.add("attrvalues", new JsonArray());
            detail.add("serviceAttributes", chosen.isEmpty() ? none : chosen.get(0));
            detail.add("bookingDet", booking.deepCopy());
            return ok("bookingDetail", detail);
        });
        scripts.put("selleracceptrejectbooking.php", r -> {
            JsonObject booking = sellersBooking(r);
            if (booking == null || !"Pending".equals(str(booking, "booking_status"))) {
                return fail("Only a pending booking can be accepted or rejected");
            }
            boolean accept = "Accept".equals(r.get("status"));
            booking.addProperty("booking_status", accept ? "Accepted" : "Cancelled");
            return ok(accept ? "Booking accepted" : "Booking rejected");
        });
        scripts.put("sellermakeinprocessbooking.php", r -> {
            JsonObject booking = sellersBooking(r);
            if (booking == null || !"Accepted".equals(str(booking, "booking_status")) || !"In Process".equals(r.get("status"))) {
                return fail("Only an accepted booking can be put in process");
            }
            if (!str(booking, "otp").equals(r.get("otp"))) {
                return fail("The OTP does not match this booking");
            }
            booking.addProperty("booking_status", "In Process");
            return ok("Booking is in process");
        });
        scripts.put("sellerbookingstatus.php", r -> {
            JsonObject booking = sellersBooking(r);
            if (booking == null || !"In Process".equals(str(booking, "booking_status")) || !"Completed".equals(r.get("status"))) {
                return fail("Only a booking in process can be completed");
            }
            booking.addProperty("booking_status", "Completed");
            booking.addProperty("payment_status", "Paid");
            return ok("Booking completed");
        });
        scripts.put("sellermark-isseen.php", r -> {
            JsonObject booking = sellersBooking(r);
            if (booking == null) {
                return fail("No such booking");
            }
            booking.addProperty("isseen", r.get("isseen"));
            return ok("Marked as seen");
        });
        scripts.put("seller-count-seen-booking.php", r -> {
            int unseen = 0;
            for (JsonObject booking : where("bookings", "sellerid", r.get("sellerid"))) {
                unseen += "1".equals(str(booking, "isseen")) ? 0 : 1;
            }
            JsonObject reply = ok("Success");
            reply.addProperty("totalrec", String.valueOf(unseen));
            return reply;
        });
        scripts.put("sellerhome.php", r -> {
            Map<String, Integer> bookings = new HashMap<>();
            int received = 0, pending = 0;
            List<JsonObject> sellers = where("bookings", "sellerid", r.get("sellerid"));
            for (JsonObject booking : sellers) {
                String status = str(booking, "booking_status");
                bookings.merge(status, 1, Integer::sum);
                int amount = Integer.parseInt(str(booking, "estimation_amount").isEmpty() ? "0" : str(booking, "estimation_amount"));
                if ("Paid".equals(str(booking, "payment_status"))) {
                    received += amount;
                } else if (!"Cancelled".equals(status)) {
                    pending += amount;
                }
            }
            Map<String, Integer> orders = new HashMap<>();
            List<JsonObject> sellersOrders = where("orders", "sellerid", r.get("sellerid"));
            sellersOrders.forEach(order -> orders.merge(str(order, "orderstatus"), 1, Integer::sum));
            JsonObject reply = ok("Success");
            reply.addProperty("totalbookings", sellers.size());
            reply.addProperty("pendingbookings", bookings.getOrDefault("Pending", 0));
            reply.addProperty("approvedbookings", bookings.getOrDefault("Accepted", 0));
            reply.addProperty("inprocessbookings", bookings.getOrDefault("In Process", 0));
            reply.addProperty("completedbookings", bookings.getOrDefault("Completed", 0));
            reply.addProperty("cancelledbookings", bookings.getOrDefault("Cancelled", 0));
            reply.addProperty("totalOrders", sellersOrders.size());
            reply.addProperty("confirmOrders", orders.getOrDefault("Confirmed", 0));
            reply.addProperty("deliveredOrders", orders.getOrDefault("Delivered", 0));
            reply.addProperty("cancelledorders", orders.getOrDefault("Cancelled", 0));
            reply.addProperty("paymentReceived", String.valueOf(received));
            reply.addProperty("paymentPending", String.valueOf(pending));
            return reply;
        });
    }

    // ---- orders, carts, wallets ----

    private void registerShop() {
        scripts.put("sellerorder.php", r -> ok("orderlist", array(where("orders", "sellerid", r.get("sellerid")))));
        scripts.put("sellerorderdetails.php", r -> {
            JsonObject order = find("orders", "orderid", r.get("order_id"));
            if (order == null || !str(order, "sellerid").equals(r.get("sellerid"))) {
                return fail("No such order");
            }
            JsonArray orders = new JsonArray();
            orders.add(order);
            return ok("orderdetails", orders);
        });
        scripts.put("sellet_cart_product.php", r -> {
            JsonObject cart = find("carts", "cartid", r.get("cartid"));
            JsonArray products = cart == null ? new JsonArray() : cart.getAsJsonArray("products");
            int total = 0;
            for (JsonElement product : products) {
                total += Integer.parseInt(str(product.getAsJsonObject(), "sellingprice")) * Integer.parseInt(str(product.getAsJsonObject(), "qty"));
            }
            JsonObject reply = ok("products", products);
            reply.addProperty("total", String.valueOf(total));
            return reply;
        });
        scripts.put("sellet_cart_product_count.php", r -> {
            JsonObject cart = find("carts", "cartid", r.get("cartid"));
            JsonObject reply = ok("Success");
            reply.addProperty("totalrecords", String.valueOf(cart == null ? 0 : cart.getAsJsonArray("products").size()));
            return reply;
        });
        scripts.put("seller-wallet.php", r -> {
            JsonObject wallet = find("wallets", "sellerid", r.get("sellerid"));
            JsonObject reply = ok("Success");
            reply.addProperty("balance", wallet == null ? "0" : str(wallet, "balance"));
            return reply;
        });
    }
}

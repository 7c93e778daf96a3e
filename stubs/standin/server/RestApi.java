// Stand-in for the app's backend: its plain HTTP side. POST /user/ dispatched by eventName
// (users, ICE servers, History, reports and blocks, policy texts), POST /node/ dispatched by
// event_name (ad placements, install tracking, custom ads from ads.json) and GET /files/<name>
// (ad design page, app-store page, images) from the class path folder standin/files/.
package standin.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import io.netty.buffer.Unpooled;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;
import io.netty.handler.codec.http.DefaultFullHttpResponse;
import io.netty.handler.codec.http.FullHttpRequest;
import io.netty.handler.codec.http.FullHttpResponse;
import io.netty.handler.codec.http.HttpHeaderNames;
import io.netty.handler.codec.http.HttpHeaderValues;
import io.netty.handler.codec.http.HttpMethod;
import io.netty.handler.codec.http.HttpResponseStatus;
import io.netty.handler.codec.http.HttpUtil;
import io.netty.handler.codec.http.HttpVersion;
import io.netty.handler.codec.http.QueryStringDecoder;
import io.netty.util.ReferenceCountUtil;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

@ChannelHandler.Sharable
final class RestApi extends ChannelInboundHandlerAdapter {

    private final Store store;
    private final String appSecret;
    private final JsonNode iceServers;
    private final String iceServerId;
    private final String privacyPage;
    private final String termsPage;
    private final JsonNode ads;

    RestApi(StandInServer server, Store store) throws IOException {
        this.store = store;
        this.appSecret = server.setting("app_secret");
        this.iceServers = StandInServer.JSON.readTree(server.setting("ice_servers"));
        this.iceServerId = server.setting("ice_server_id", "standin-ice");
        this.privacyPage = server.setting("privacy_policy_page");
        this.termsPage = server.setting("terms_of_use_page");
        byte[] adsFile = StandInServer.readResource("standin/ads.json");
        if (adsFile == null) {
            throw new IOException("standin/ads.json is not on the class path");
        }
        // "{base}" in the data file stands for this server's http://host:port.
        this.ads = StandInServer.JSON.readTree(new String(adsFile, StandardCharsets.UTF_8).replace("{base}", server.baseUrl()));
    }

    @Override
    public void channelRead(ChannelHandlerContext ctx, Object msg) {
        if (!(msg instanceof FullHttpRequest)) {
            ctx.fireChannelRead(msg);
            return;
        }
        FullHttpRequest request = (FullHttpRequest) msg;
        String path = new QueryStringDecoder(request.uri()).path().replaceAll("/{2,}", "/");
        if (path.startsWith("/socket.io")) {
            ctx.fireChannelRead(msg);
            return;
        }
        try {
            Reply reply = answer(request, path);
            StandInServer.log("HTTP " + request.method() + " " + path + (reply.event == null ? "" : " " + reply.event) + " -> " + reply.status.code());
            FullHttpResponse response = new DefaultFullHttpResponse(HttpVersion.HTTP_1_1, reply.status, Unpooled.wrappedBuffer(reply.body));
            response.headers().set(HttpHeaderNames.CONTENT_TYPE, reply.contentType);
            response.headers().setInt(HttpHeaderNames.CONTENT_LENGTH, reply.body.length);
            boolean keepAlive = HttpUtil.isKeepAlive(request);
            if (keepAlive) {
                response.headers().set(HttpHeaderNames.CONNECTION, HttpHeaderValues.KEEP_ALIVE);
                ctx.writeAndFlush(response);
            } else {
                ctx.writeAndFlush(response).addListener(ChannelFutureListener.CLOSE);
            }
        } finally {
            ReferenceCountUtil.release(request);
        }
    }

    private Reply answer(FullHttpRequest request, String path) {
        try {
            if (path.startsWith("/files/")) {
                return request.method().equals(HttpMethod.GET) ? file(path.substring("/files/".length())) : error(HttpResponseStatus.METHOD_NOT_ALLOWED, "GET only", null);
            }
            boolean user = path.equals("/user") || path.equals("/user/");
            boolean node = path.equals("/node") || path.equals("/node/");
            if (!user && !node) {
                return error(HttpResponseStatus.NOT_FOUND, "No such path", null);
            }
            if (!request.method().equals(HttpMethod.POST)) {
                return error(HttpResponseStatus.METHOD_NOT_ALLOWED, "POST only", null);
            }
            if (!appSecret.equals(request.headers().get("app_secret"))) {
                return error(HttpResponseStatus.UNAUTHORIZED, "Invalid app secret", null);
            }
            JsonNode body = StandInServer.JSON.readTree(request.content().toString(StandardCharsets.UTF_8));
            if (body == null || !body.isObject()) {
                return error(HttpResponseStatus.BAD_REQUEST, "JSON object body expected", null);
            }
            String event = Store.text(body, user ? "eventName" : "event_name");
            Reply reply = user ? userEvent(event, body) : nodeEvent(event, body);
            reply.event = event;
            return reply;
        } catch (IOException e) {
            return error(HttpResponseStatus.BAD_REQUEST, "Malformed JSON: " + e.getMessage(), null);
        }
    }

    // ---------------------------------------------------------------- POST /user/

    private Reply userEvent(String event, JsonNode body) throws IOException {
        if (event == null) {
            return error(HttpResponseStatus.BAD_REQUEST, "eventName missing", null);
        }
        switch (event) {
            case "UserRegistered": {
                if (isBlank(body, "userId")) {
                    return error(HttpResponseStatus.BAD_REQUEST, "userId missing", event);
                }
                return ok(store.register(body), "User registered");
            }
            case "ValidUser": {
                ObjectNode user = store.validate(Store.text(body, "userId"), Store.text(body, "token"));
                if (user == null) {
                    return json(HttpResponseStatus.OK, result(404, "User not found", null));
                }
                return ok(user, "Valid user");
            }
            case "IceServer": {
                ObjectNode data = StandInServer.JSON.createObjectNode();
                data.put("_id", iceServerId);
                data.set("iceServers", iceServers.deepCopy());
                return ok(data, "Ice servers");
            }
            case "History": {
                if (isBlank(body, "id")) {
                    return error(HttpResponseStatus.BAD_REQUEST, "id missing", event);
                }
                int skip = Math.max(0, body.path("skip").asInt(0));
                int limit = body.has("limit") ? Math.max(0, body.path("limit").asInt()) : 100;
                return ok(store.history(Store.text(body, "id"), skip, limit), "Call history");
            }
            case "blockList": {
                if (isBlank(body, "id")) {
                    return error(HttpResponseStatus.BAD_REQUEST, "id missing", event);
                }
                return ok(store.blockList(Store.text(body, "id")), "Blocked users");
            }
            case "report": {
                if (isBlank(body, "reportBy") || isBlank(body, "reportTo")) {
                    return error(HttpResponseStatus.BAD_REQUEST, "reportBy and reportTo required", event);
                }
                return ok(store.report(body), "Report saved");
            }
            case "unblock": {
                if (isBlank(body, "reportBy") || isBlank(body, "reportTo")) {
                    return error(HttpResponseStatus.BAD_REQUEST, "reportBy and reportTo required", event);
                }
                int removed = store.unblock(Store.text(body, "reportBy"), Store.text(body, "reportTo"));
                return json(HttpResponseStatus.OK, result(removed > 0 ? 200 : 404, removed > 0 ? "User unblocked" : "No such block", null));
            }
            case "privacypolicy":
                return page(privacyPage, "Privacy policy");
            case "term_of_use":
                return page(termsPage, "Terms of use");
            default:
                return error(HttpResponseStatus.BAD_REQUEST, "Unknown eventName " + event, event);
        }
    }

    // ---------------------------------------------------------------- POST /node/

    private Reply nodeEvent(String event, JsonNode body) throws IOException {
        if (event == null) {
            return error(HttpResponseStatus.BAD_REQUEST, "event_name missing", null);
        }
        switch (event) {
            case "version": {
                ObjectNode data = StandInServer.JSON.createObjectNode();
                data.put("is_game", ads.path("is_game").asInt(0));
                data.set("livi_callversion", ads.path("placements").deepCopy());
                return ok(data, "Ad placements");
            }
            case "installtrack": {
                String appVersion = body.path("app_version").asText("");
                String oldVersion = body.path("app_old_version").asText("0");
                ObjectNode data = StandInServer.JSON.createObjectNode();
                data.put("app_version", appVersion);
                data.put("app_old_version", oldVersion);
                data.put("count", store.trackInstall(appVersion, oldVersion));
                return ok(data, "Install tracked");
            }
            case "HtmlTaglist":
                return ok(ads.path("html_tags").deepCopy(), "Html tags");
            case "CustomInApp":
                return ok(ads.path("custom_in_app").deepCopy(), "Custom ads");
            case "CustomInADNew": {
                ArrayNode list = StandInServer.JSON.createArrayNode();
                for (JsonNode ad : ads.path("custom_in_ad_new")) {
                    ObjectNode copy = ad.deepCopy();
                    // The app reads advertisement_custom_multi with getString and parses it again.
                    copy.put("advertisement_custom_multi", StandInServer.JSON.writeValueAsString(ad.path("advertisement_custom_multi")));
                    list.add(copy);
                }
                return ok(list, "Custom ads");
            }
            case "privacypolicy":
                return page(privacyPage, "Privacy policy");
            case "term_of_use":
                return page(termsPage, "Terms of use");
            default:
                return error(HttpResponseStatus.BAD_REQUEST, "Unknown event_name " + event, event);
        }
    }

    // ---------------------------------------------------------------- GET /files/

    private Reply file(String name) throws IOException {
        if (name.isEmpty() || name.contains("..") || name.startsWith("/")) {
            return error(HttpResponseStatus.NOT_FOUND, "No such file", null);
        }
        byte[] bytes = StandInServer.readResource("standin/files/" + name);
        if (bytes == null) {
            return error(HttpResponseStatus.NOT_FOUND, "No such file", null);
        }
        Reply reply = new Reply(HttpResponseStatus.OK, contentType(name), bytes);
        reply.event = name;
        return reply;
    }

    private static String contentType(String name) {
        if (name.endsWith(".html")) {
            return "text/html; charset=utf-8";
        }
        if (name.endsWith(".png")) {
            return "image/png";
        }
        if (name.endsWith(".json")) {
            return "application/json; charset=utf-8";
        }
        return "application/octet-stream";
    }

    /** {code, message, data: html text} for a page under standin/files/. */
    private Reply page(String name, String message) throws IOException {
        byte[] bytes = StandInServer.readResource("standin/files/" + name);
        if (bytes == null) {
            return error(HttpResponseStatus.NOT_FOUND, name + " missing", null);
        }
        ObjectNode result = result(200, message, null);
        result.put("data", new String(bytes, StandardCharsets.UTF_8));
        return json(HttpResponseStatus.OK, result);
    }

    // ---------------------------------------------------------------- replies

    private static boolean isBlank(JsonNode body, String key) {
        String value = Store.text(body, key);
        return value == null || value.isEmpty();
    }

    private static ObjectNode result(int code, String message, JsonNode data) {
        ObjectNode result = StandInServer.JSON.createObjectNode();
        result.put("code", code);
        result.put("message", message);
        if (data != null) {
            result.set("data", data);
        }
        return result;
    }

    private static Reply ok(JsonNode data, String message) throws IOException {
        return json(HttpResponseStatus.OK, result(200, message, data));
    }

    private static Reply error(HttpResponseStatus status, String message, String event) {
        try {
            Reply reply = json(status, result(status.code(), message, null));
            reply.event = event;
            return reply;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Reply json(HttpResponseStatus status, JsonNode body) throws IOException {
        return new Reply(status, "application/json; charset=utf-8", StandInServer.JSON.writeValueAsBytes(body));
    }

    private static final class Reply {
        final HttpResponseStatus status;
        final String contentType;
        final byte[] body;
        String event;

        Reply(HttpResponseStatus status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }
    }
}

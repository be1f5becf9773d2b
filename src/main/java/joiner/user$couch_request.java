/*
 * Sends one JSON request to the database server whose base url is read from couchdb.properties,
 * and returns the reply parsed into a map with keyword keys. The path is a sequence of segments;
 * each is URL-encoded and joined with slashes onto the base url. Credentials embedded in that url
 * are moved out of it into a Basic Authorization header. A 404 gives nil, any other status of 400
 * or more throws ExceptionInfo, and a nil body sends no content.
 */
package joiner;

import clojure.lang.AFunction;
import clojure.lang.ExceptionInfo;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Util;
import clojure.lang.Var;

import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

public final class user$couch_request extends AFunction {
static public final Var LOAD_PROPERTIES_VAR = (Var) RT.var("joiner.resource", "load-properties");
static public final Var WRITE_STR_VAR = (Var) RT.var("clojure.data.json", "write-str");
static public final Var READ_STR_VAR = (Var) RT.var("clojure.data.json", "read-str");
static public final Var KEYWORD_VAR = (Var) RT.var("clojure.core", "keyword");
static public final Keyword URL_KEY = (Keyword) Keyword.intern(Symbol.create(null, "url"));
static public final Keyword KEY_FN_KEY = (Keyword) Keyword.intern(Symbol.create(null, "key-fn"));
/**
 * One client is shared by every call.
 */
static public final HttpClient CLIENT = HttpClient.newHttpClient();

        public user$couch_request(Object meta) {
        }

        public Object invoke(Object method, Object path, Object body) {
                try {
                        // The properties resource is reread and parsed on every request.
                        String url = (String) RT.get(((IFn) LOAD_PROPERTIES_VAR.get()).invoke("couchdb.properties"), URL_KEY);
                        URI server = URI.create(url);
                        if (server.getRawUserInfo() != null)
                                url = url.replace(server.getRawUserInfo() + "@", "");
                        // URLEncoder writes spaces as "+", so these are turned into %20. For
                        // example, ["Bob x" "_security"] gives "Bob%20x/_security", and a "/" or
                        // ":" inside a segment is escaped, so each segment stays a single path
                        // part.
                        for (ISeq names = RT.seq(path); names != null; names = names.next())
                                url += URLEncoder.encode(String.valueOf(names.first()), StandardCharsets.UTF_8).replace("+", "%20")
                                        + (names.next() == null ? "" : "/");
                        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(url))
                                .header("Content-Type", "application/json")
                                .method((String) method, body == null ? HttpRequest.BodyPublishers.noBody()
                                        : HttpRequest.BodyPublishers.ofString((String) ((IFn) WRITE_STR_VAR.get()).invoke(body)));
                        // getUserInfo decodes percent escapes, so the header carries the decoded
                        // "user:password" in Base64.
                        if (server.getUserInfo() != null)
                                request.header("Authorization", "Basic " + Base64.getEncoder().encodeToString(server.getUserInfo().getBytes(StandardCharsets.UTF_8)));
                        HttpResponse<String> response = CLIENT.send(request.build(), HttpResponse.BodyHandlers.ofString());
                        // This is checked before parsing, so a missing document yields nil even
                        // though its body holds a JSON error.
                        if (response.statusCode() == 404)
                                return null;
                        // The body is parsed before the status check so that an error's data map
                        // is the server's own reply, such as {:error "conflict" ...}.
                        Object reply = ((IFn) READ_STR_VAR.get()).invoke(response.body(), KEY_FN_KEY, KEYWORD_VAR.get());
                        if (response.statusCode() >= 400)
                                throw new ExceptionInfo("CouchDB " + response.statusCode() + " " + response.body(), (IPersistentMap) reply);
                        return reply;
                } catch (Exception e) {
                        throw Util.sneakyThrow(e);
                }
        }
}

/*
 * Integration tests that load joiner.user and call its functions through their vars against the
 * live server named in couchdb.properties. Every name gets this run's base-36 timestamp appended,
 * so that users and databases from earlier runs do not collide. Logins go through POST _session,
 * and the roles in the reply are checked.
 */
package joiner;

import static org.junit.Assert.*;

import clojure.lang.ExceptionInfo;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Symbol;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.Base64;

import org.junit.BeforeClass;
import org.junit.Test;

public class UserTest {
        static final String RUN = Long.toString(System.nanoTime(), 36);

        @BeforeClass
        public static void load() {
                // Requiring joiner.user once, before any test runs, makes its vars and the
                // joiner.resource vars resolvable by call.
                RT.var("clojure.core", "require").invoke(Symbol.create("joiner.user"));
        }

        static Object call(String name, Object... args) {
                // Names starting with "load" are looked up in joiner.resource and all others in
                // joiner.user. applyTo spreads the varargs as the function's arguments.
                return ((IFn) RT.var(name.startsWith("load") ? "joiner.resource" : "joiner.user", name)).applyTo(RT.seq(args));
        }

        static Object get(Object map, String key) {
                return RT.get(map, Keyword.intern(key));
        }

        static Object logIn(String name, String password) {
                return call("couch-request", "POST", RT.vector("_session"), RT.map(Keyword.intern("name"), name, Keyword.intern("password"), password));
        }

        @Test
        public void createUserLogsInAndRefusesADuplicate() {
                String name = "ann" + RUN;
                assertNull(call("get-user", name));
                call("create-user", name, "secret", RT.vector("reader"));
                assertEquals(RT.vector("reader"), get(logIn(name, "secret"), "roles"));
                try {
                        // A second PUT of the same user id with no revision makes couch-request
                        // throw ExceptionInfo carrying the server's error map.
                        call("create-user", name, "other", RT.vector());
                        fail();
                } catch (ExceptionInfo e) {
                        assertEquals("conflict", get(e.getData(), "error"));
                }
        }

        @Test
        public void setPasswordAndSetRolesUpdateTheUser() {
                String name = "Bob " + RUN;
                call("create-user", name, "old", RT.vector("a"));
                call("set-password", name, "new");
                call("set-roles", name, RT.vector("b"));
                assertEquals(RT.vector("b"), get(logIn(name, "new"), "roles"));
        }

        @Test
        public void createPrivateDatabaseAdmitsOnlyTheUser() {
                String name = "Ann Lee" + RUN;
                call("create-user", name, "pw", RT.vector());
                Object db = call("create-private-database", call("get-user", name), "-Notes");
                // The run suffix is already lowercase base-36, so clean-name only lowercases "Ann
                // Lee" and turns the space and the hyphen into underscores.
                assertEquals("ann_lee" + RUN + "_notes", db);
                Object security = call("couch-request", "GET", RT.vector(db, "_security"), null);
                assertEquals(RT.vector(), get(get(security, "admins"), "names"));
                assertEquals(RT.vector(name), get(get(security, "members"), "names"));
        }

        @Test
        public void createAdminMakesAServerAdmin() throws Exception {
                String name = "admin" + RUN;
                call("create-admin", name, "pw");
                // A 200 from deleting the new admin with its own credentials shows the account
                // exists, and the delete also removes it. The concatenation needs the properties
                // url to end in a slash.
                assertEquals(200, HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(
                        get(call("load-properties", "couchdb.properties"), "url") + "_config/admins/" + name)).DELETE()
                        .header("Authorization", "Basic " + Base64.getEncoder().encodeToString((name + ":pw").getBytes()))
                        .build(), HttpResponse.BodyHandlers.discarding()).statusCode());
        }
}

package joiner;

import static org.junit.Assert.*;

import clojure.lang.ExceptionInfo;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Symbol;

import java.math.BigInteger;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.security.MessageDigest;
import java.util.Base64;

import org.junit.BeforeClass;
import org.junit.Test;

public class UserTest {
        static final String RUN = Long.toString(System.nanoTime(), 36);

        @BeforeClass
        public static void load() {
                RT.var("clojure.core", "require").invoke(Symbol.create("joiner.user"));
        }

        static Object call(String name, Object... args) {
                return ((IFn) RT.var(name.startsWith("load") ? "joiner.resource" : "joiner.user", name)).applyTo(RT.seq(args));
        }

        static Object get(Object map, String key) {
                return RT.get(map, Keyword.intern(key));
        }

        static void assertPasswordSha(String password, Object user) throws Exception {
                byte[] digest = MessageDigest.getInstance("SHA-1").digest((password + get(user, "salt")).getBytes("UTF-8"));
                assertEquals(String.format("%040x", new BigInteger(1, digest)), get(user, "password_sha"));
        }

        @Test
        public void createUserStoresSaltedSha1AndRefusesADuplicate() throws Exception {
                String name = "ann" + RUN;
                assertNull(call("get-user", name));
                call("create-user", name, "secret", RT.vector("reader"));
                Object user = call("get-user", name);
                assertEquals(RT.vector("reader"), get(user, "roles"));
                assertPasswordSha("secret", user);
                try {
                        call("create-user", name, "other", RT.vector());
                        fail();
                } catch (ExceptionInfo e) {
                        assertEquals("conflict", get(e.getData(), "error"));
                }
        }

        @Test
        public void setPasswordAndSetRolesUpdateTheUser() throws Exception {
                String name = "Bob " + RUN;
                call("create-user", name, "old", RT.vector("a"));
                Object salt = get(call("get-user", name), "salt");
                call("set-password", name, "new");
                call("set-roles", name, RT.vector("b"));
                Object user = call("get-user", name);
                assertNotEquals(salt, get(user, "salt"));
                assertPasswordSha("new", user);
                assertEquals(RT.vector("b"), get(user, "roles"));
        }

        @Test
        public void createPrivateDatabaseAdmitsOnlyTheUser() {
                String name = "Ann Lee" + RUN;
                call("create-user", name, "pw", RT.vector());
                Object db = call("create-private-database", call("get-user", name), "-Notes");
                assertEquals("ann_lee" + RUN + "_notes", db);
                Object security = call("couch-request", "GET", RT.vector(db, "_security"), null);
                assertEquals(RT.vector(), get(get(security, "admins"), "names"));
                assertEquals(RT.vector(name), get(get(security, "members"), "names"));
        }

        @Test
        public void createAdminMakesAServerAdmin() throws Exception {
                String name = "admin" + RUN;
                call("create-admin", name, "pw");
                // removing it with its credentials proves it exists, and leaves the server with no admin
                assertEquals(200, HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(
                        get(call("load-properties", "couchdb.properties"), "url") + "_config/admins/" + name)).DELETE()
                        .header("Authorization", "Basic " + Base64.getEncoder().encodeToString((name + ":pw").getBytes()))
                        .build(), HttpResponse.BodyHandlers.discarding()).statusCode());
        }

        @Test
        public void missingResourceIsNil() {
                assertNull(call("load-properties", "missing.properties"));
        }
}

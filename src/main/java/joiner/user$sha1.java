/*
 * Derives a 160-bit key from a password and salt with PBKDF2-HMAC-SHA1 and returns it as 40
 * lowercase hex characters, built one byte at a time through to-hex. Both inputs are turned into
 * strings first, so a nil becomes the text "null".
 */
package joiner;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import java.nio.charset.StandardCharsets;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

public final class user$sha1 extends AFunction {
static public final Var TO_HEX_VAR = (Var) RT.var("joiner.user", "to-hex");
/**
 * create-user and set-password store this value in the user document next to the derived key.
 */
static public final int ITERATIONS = 10000;

        public user$sha1(Object meta) {
        }

        public Object invoke(Object string, Object salt) {
                try {
                        byte[] digest = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(new PBEKeySpec(
                                (string + "").toCharArray(), (salt + "").getBytes(StandardCharsets.UTF_8), ITERATIONS, 160)).getEncoded();
                        StringBuilder hex = new StringBuilder();
                        for (byte b : digest)
                                hex.append(((IFn) TO_HEX_VAR.get()).invoke(b));
                        return hex.toString();
                } catch (Exception e) {
                        throw Util.sneakyThrow(e);
                }
        }
}

/*
 * Returns a new random UUID as a string, which create-user and set-password use as the password
 * salt.
 */
package joiner;

import clojure.lang.AFunction;

import java.util.UUID;

public final class user$get_uuid extends AFunction {

        public user$get_uuid(Object meta) {
        }

        public Object invoke() {
                return UUID.randomUUID().toString();
        }
}

/*
 * Loads a classpath resource by name through the thread's context class loader and returns its
 * whole content decoded as UTF-8. When no such resource exists it returns nil.
 */
package joiner;

import clojure.lang.AFunction;
import clojure.lang.Util;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public final class resource$load_resource extends AFunction {

        public resource$load_resource(Object meta) {
        }

        public Object invoke(Object name) {
                try {
                        InputStream in = Thread.currentThread().getContextClassLoader().getResourceAsStream((String) name);
                        if (in == null)
                                return null;
                        // Try-with-resources on the existing variable closes the stream even when
                        // reading fails.
                        try (in) {
                                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
                        }
                } catch (Exception e) {
                        throw Util.sneakyThrow(e);
                }
        }
}

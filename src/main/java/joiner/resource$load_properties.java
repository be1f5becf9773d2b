/*
 * Reads a named classpath resource through load-resource and turns its properties text into a
 * Clojure map with keyword keys and string values. A missing resource gives nil rather than an
 * empty map. Any checked exception from parsing is rethrown unchanged without being declared.
 */
package joiner;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.PersistentHashMap;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import java.io.StringReader;
import java.util.Properties;

public final class resource$load_properties extends AFunction {
/**
 * The var is dereferenced on every call, so a redefinition of load-resource takes effect here
 * without rebuilding this function.
 */
static public final Var LOAD_RESOURCE_VAR = (Var) RT.var("joiner.resource", "load-resource");

        public resource$load_properties(Object meta) {
        }

        public Object invoke(Object name) {
                try {
                        Object text = ((IFn) LOAD_RESOURCE_VAR.get()).invoke(name);
                        if (text == null)
                                return null;
                        Properties properties = new Properties();
                        properties.load(new StringReader((String) text));
                        Object map = PersistentHashMap.EMPTY;
                        // Each property name is interned as a keyword, so a line "url=..." is
                        // found under :url.
                        for (String key : properties.stringPropertyNames())
                                map = RT.assoc(map, Keyword.intern(key), properties.getProperty(key));
                        return map;
                } catch (Exception e) {
                        throw Util.sneakyThrow(e);
                }
        }
}

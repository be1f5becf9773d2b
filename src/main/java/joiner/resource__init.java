/*
 * Loads the joiner.resource namespace into the Clojure runtime when the class is initialized. The
 * static fields intern the vars and prebuild metadata values. The static block then binds *ns* for
 * the thread, switches into joiner.resource and runs the namespace setup function. For each of the
 * two vars it then sets file, line and arglist metadata before binding a function object as the
 * var's root.
 */
package joiner;

import clojure.lang.AFn;
import clojure.lang.AReference;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.util.Arrays;

public class resource__init {
static public final Var NS_VAR = (Var) RT.var("clojure.core", "ns");
static public final Var IN_NS_VAR = (Var) RT.var("clojure.core", "in-ns");
static public final AFn NS_NAME = (AFn) Symbol.create(null, "joiner.resource");
static public final Var WITH_LOADING_CONTEXT_VAR = (Var) RT.var("clojure.core", "with-loading-context");
static public final Var FN_VAR = (Var) RT.var("clojure.core", "fn");
static public final Var DEFN_VAR = (Var) RT.var("clojure.core", "defn");
/**
 * RT.var interns joiner.resource/load-properties, creating the namespace if needed, so the var
 * exists unbound before load gives it a root.
 */
static public final Var LOAD_PROPERTIES_VAR = (Var) RT.var("joiner.resource", "load-properties");
static public final Keyword FILE_KEY = (Keyword) Keyword.intern(Symbol.create(null, "file"));
static public final Keyword LINE_KEY = (Keyword) Keyword.intern(Symbol.create(null, "line"));
static public final Object LOAD_PROPERTIES_LINE = 4;
static public final Keyword ARGLISTS_KEY = (Keyword) Keyword.intern(Symbol.create(null, "arglists"));
/**
 * Arglist metadata of the form ([name]), a list holding one vector with a single parameter symbol.
 */
static public final Object LOAD_PROPERTIES_ARGLISTS = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.create(null, "name")})}));
static public final Var LOAD_RESOURCE_VAR = (Var) RT.var("joiner.resource", "load-resource");
static public final Object LOAD_RESOURCE_LINE = 18;
static public final Object LOAD_RESOURCE_ARGLISTS = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.create(null, "name")})}));

        static {
                // Pushes a thread binding of *ns* so the in-ns call inside load can set! it; the
                // finally pops it even if load throws.
                clojure.lang.Compiler.pushNS();
                try {
                    load();
                } finally {
                        Var.popThreadBindings();
                }
        }

        public static void load() {

                ((IFn) IN_NS_VAR.get()).invoke(NS_NAME);

                // runs the namespace's ns form body (requires and imports)
                ((IFn) new resource$loading__4414__auto__(null)).invoke();

                // Metadata is set first because the next line copies the var's current meta onto
                // the function object through withMeta.
                LOAD_PROPERTIES_VAR.setMeta((IPersistentMap) RT.map(new Object[]{FILE_KEY, "joiner/resource.clj", LINE_KEY, LOAD_PROPERTIES_LINE, ARGLISTS_KEY, LOAD_PROPERTIES_ARGLISTS}));
        LOAD_PROPERTIES_VAR.bindRoot(((IObj) new resource$load_properties(null)).withMeta((IPersistentMap) ((AReference) LOAD_PROPERTIES_VAR).meta()));
                LOAD_RESOURCE_VAR.setMeta((IPersistentMap) RT.map(new Object[]{FILE_KEY, "joiner/resource.clj", LINE_KEY, LOAD_RESOURCE_LINE, ARGLISTS_KEY, LOAD_RESOURCE_ARGLISTS}));
        LOAD_RESOURCE_VAR.bindRoot(((IObj) new resource$load_resource(null)).withMeta((IPersistentMap) ((AReference) LOAD_RESOURCE_VAR).meta()));
            }
}

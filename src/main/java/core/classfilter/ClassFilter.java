package core.classfilter;

/**
 * filter all classes which should be load when loading application context
 */
public interface ClassFilter {
    /**
     * Called once per candidate class; the result decides how loading treats it.
     */
    boolean match(Class clazz);
}

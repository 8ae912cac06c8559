package util;

/**
 * a tool ，used to check condition
 */
public class AssertUtil {
    /**
     * Throws a checked Exception with desc as its message whenever condition is false.
     */
    public static void Assert(boolean condition,String desc) throws Exception {
        if(!condition)
            throw new Exception(desc);
    }
}

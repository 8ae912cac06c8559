/*
 * Resolves one parameter's value from its requested type and the container; may throw.
 */
package core;

public interface ParamDesc {
    Object getValue(Class type,IocContainer iocContainer) throws Exception;
}

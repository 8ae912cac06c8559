package core.classfilter;

import core.annotation.Component;

/**
 * whatever class which has @Component must be load
 */
public class ClazzAnnotationFilter implements ClassFilter {
    //whatever class which has @Component annotation must be load
    @Override
    public boolean match(Class clazz) {
       return clazz.isAnnotationPresent(Component.class);
    }
}

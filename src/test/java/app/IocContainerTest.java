/*
 * Checks constructor injection qualified by id, @Inject field injection, sharing of singletons and
 * the prototype scope.
 */
package app;

import core.IocContainer;
import core.annotation.*;
import core.classfilter.ClazzAnnotationFilter;
import core.scopes.Prototype;
import javax.inject.Inject;
import org.junit.Test;

import static org.junit.Assert.*;

public class IocContainerTest {
    @Component("repo")
    public static class Repo {
    }

    @Component
    @Prototype
    public static class Service {
        /**
         * Resolved by type, so it gets the same cached Repo that the constructor got by id.
         */
        @Inject private Repo field;
        final Repo repo;

        public Service(@Qualified(id = "repo") Repo repo) {
            this.repo = repo;
        }
    }

    @Test
    public void injectsBeans() throws Exception {
        IocContainer container = new IocContainer("app", new ClazzAnnotationFilter());
        Service service = container.getBean(Service.class);
        assertSame(container.getBean("repo"), service.repo);
        assertSame(service.repo, service.field);
        // Service is @Prototype, so each getBean call builds a new one.
        assertNotSame(service, container.getBean(Service.class));
    }

    @Test(expected = Exception.class)
    public void refusesClassWithoutComponent() throws Exception {
        // The test class has no @Component, so getBean is expected to throw.
        new IocContainer("app", new ClazzAnnotationFilter()).getBean(IocContainerTest.class);
    }
}

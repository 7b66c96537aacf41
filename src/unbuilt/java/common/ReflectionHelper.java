package common;

/**
 * Static helpers for Kotlin reflection objects: kotlinClass and kotlinClassFor wrap a Java class
 * in a new handle or package scope, the as methods return their argument unchanged under a wider
 * view type, and the render methods delegate to ReflectionSupport's static renderers.
 */
public final class ReflectionHelper {
    private static final ReflectionSupport factory;

    static {
        // When the class loads, the full Kotlin reflection factory is created by name if it is on
        // the classpath; if it is missing or one of the four listed exceptions occurs, a plain
        // ReflectionSupport is used instead.
        ReflectionSupport reflectionSupport = null;
        try {
            reflectionSupport = (ReflectionSupport) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException unused) {
        }
        factory = reflectionSupport == null ? new ReflectionSupport() : reflectionSupport;
    }

    public static KotlinClassHandle kotlinClass(Class cls) {
        return new ClassHandleImpl(cls);
    }

    public static DeclarationScope kotlinClassFor(Class cls) {
        return new PackageScope(cls, "");
    }

    public static PropertyView asMediaInfo(PropertyRef propertyRef) {
        return propertyRef;
    }

    public static MemberPropertyView asLocalThumbnailSize(MemberPropertyRef memberPropertyRef) {
        return memberPropertyRef;
    }

    public static MutablePropertyView asLastIdx(MutablePropertyRef mutablePropertyRef) {
        return mutablePropertyRef;
    }

    public static MutableMemberPropertyView asLocalObjectSize(MutableMemberPropertyRef mutableMemberPropertyRef) {
        return mutableMemberPropertyRef;
    }

    public static String renderType(LambdaObject lambdaObject) {
        return ReflectionSupport.renderLambda(lambdaObject);
    }

    public static String renderFunctionType(FunctionObject functionObject) {
        return ReflectionSupport.renderFunction(functionObject);
    }
}

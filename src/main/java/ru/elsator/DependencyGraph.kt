/*
 * Resolves dependencies by reflection over component objects. At construction, every declared
 * method of each module is indexed as a "returnType:methodName:moduleClass" string. getProperty
 * then finds the entry whose type part matches the requested class, locates the owning module and
 * calls that method with no arguments. Errors are reported to analytics and rethrown.
 */
package ru.elsator

import kotlin.reflect.KClass

internal class DependencyGraph(vararg module: BaseComponent) {

    /**
     * Matches the shortest prefix before the first colon, which is the return-type part of an
     * index entry.
     */
    val pattern = Regex("(.*?)(?=:)")

    val modules: Set<BaseComponent> = setOf(*module)

    /**
     * Built during construction; this works because modules is declared above it and is therefore
     * already initialized.
     */
    val dependencies: HashSet<String> = collectDependencies()

    fun <T : Any> getProperty(clazz: KClass<T>): T {
        try {
            val type = clazz.java.name

            // Lookup compares exact class names, so a method is found only when its declared
            // return type (boxed for primitives) equals the requested class.
            val method = dependencies.firstOrNull { s ->
                pattern.find(s)?.value == type
            } ?: throw Exception("Dependency failed. No such dependency $type")

            // For example, "java.lang.String:getName:ru.elsator.Mod" yields method getName in
            // module ru.elsator.Mod.
            val (_, methodName, packageName) = method.split(':')
            val module = modules.firstOrNull { it.javaClass.name == packageName }
                ?: throw Exception("Dependency failed. No such module/dependency $type")
            val instance = module.javaClass.getMethod(methodName).invoke(module)
            // A type mismatch is only reported here; execution continues to the cast below.
            if (!clazz.java.isAssignableFrom(instance.javaClass)) {
                Analytics.reportError(
                    ClassCastException("${type} cannot be cast to ${instance.javaClass.name}"),
                    "getPropertyClassCast",
                    null
                )
            }
            return instance as T
        } catch (e: Exception) {
            Analytics.reportError(e, "getProperty", null)
            throw e
        }
    }

    fun collectDependencies(): HashSet<String> {
        return modules.map { module ->
            val packageName = ":" + module.javaClass.name
            module.javaClass.declaredMethods.map { method ->
                var type = method.returnType.name
                // Primitive return types are registered under their boxed class names
                type = when (type) {
                    "double" -> Double::class.javaObjectType.name
                    "int" -> Int::class.javaObjectType.name
                    "byte" -> Byte::class.javaObjectType.name
                    "char" -> Char::class.javaObjectType.name
                    "long" -> Long::class.javaObjectType.name
                    "void" -> Void::class.javaObjectType.name
                    "boolean" -> Boolean::class.javaObjectType.name
                    "float" -> Float::class.javaObjectType.name
                    "short" -> Short::class.javaObjectType.name
                    else -> type
                }
                "$type:${method.name}$packageName"
            }
        }.flatten().toHashSet()
    }
}

package ru.torbetra.foundation.ext

/**
 * Информация о runtime
 */
public object RuntimeEnvironment {

    /**
     * Находимся ли на момент выполнения кода в uiTest
     *
     * `Нельзя использовать это в обычной логике приложения, только для особых случаев если надо отойти от нормальной логики и сделать другое поведение в случае использования инструментальных тестов`
     */
    public val isRunningUiTest: Boolean by lazy {
        // Checks whether Espresso is on the classpath. The lazy delegate runs the lookup once per
        // process.
        try {
            Class.forName("androidx.test.espresso.Espresso")
            true
        } catch (e: ClassNotFoundException) {
            false
        }
    }
}

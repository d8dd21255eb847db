/*
 * Inflates every generated view binding of the app under the app's theme, and gathers the layouts
 * that fail, so one run reports them all. Binding classes are found by listing their package
 * directory on the test class path and loading each class. Each one is called reflectively: a
 * three-argument inflate attaches the root to a FrameLayout parent. A binding without that method
 * is treated as a <merge> layout and inflated straight into the parent.
 */
package com.pellatec.houseofcolor

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.pellatec.houseofcolor.databinding.ActivityMainBinding
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LayoutBindingTest {

    @After
    fun stopAppKoin() = stopKoin() // App.onCreate started it

    @Test
    fun everyLayoutBindsThroughItsBindingUnderTheAppTheme() {
        // An activity's inflater, so that activity_main's FragmentContainerView gets its fragment manager.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).create().get()
        // The application's theme, so theme attributes in layouts resolve as they do in the app.
        val themed = ContextThemeWrapper(activity, activity.applicationInfo.theme)
        val inflater = activity.layoutInflater.cloneInContext(themed)
        val pkg = ActivityMainBinding::class.java.`package`!!.name
        // File needs a file: URI, so this works only while the binding classes sit in a directory
        // rather than inside a jar.
        val bindings = File(javaClass.classLoader!!.getResource(pkg.replace('.', '/'))!!.toURI())
            .list()!!.filter { it.endsWith("Binding.class") }.sorted()
            .map { Class.forName("$pkg.${it.removeSuffix(".class")}", true, javaClass.classLoader) }
        // Pinned count: adding or removing a binding class fails here until the number is changed.
        assertEquals(86, bindings.size)

        val failed = bindings.mapNotNull { binding ->
            val layout = binding.simpleName.removeSuffix("Binding").replace(Regex("(?<=.)([A-Z])"), "_$1").lowercase()
            val parent = FrameLayout(themed)
            // Reflection wraps anything inflate throws in InvocationTargetException, so the report
            // shows the cause when there is one.
            runCatching {
                // Bindings of <merge> layouts are generated with only the two-argument inflate, so
                // a missing three-argument one marks a merge layout.
                val attaching = binding.methods.find { it.name == "inflate" && it.parameterCount == 3 }
                if (attaching != null) { // the layout's root is attached as the parent's only child
                    val root = (attaching.invoke(null, inflater, parent, true) as ViewBinding).root
                    check(parent.childCount == 1 && parent.getChildAt(0) === root) { "root is not the layout's root" }
                } else { // <merge>: the views go into the parent, which is the root
                    val merge = binding.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)
                    val root = (merge.invoke(null, inflater, parent) as ViewBinding).root
                    check(root === parent && parent.childCount > 0) { "root is not the merge parent" }
                }
            }.exceptionOrNull()?.let { "$layout: ${(it.cause ?: it)}" }
        }
        // The message lists every failed layout with its error, one per line.
        assertTrue("${failed.size} layouts didn't bind:\n" + failed.joinToString("\n"), failed.isEmpty())
    }
}

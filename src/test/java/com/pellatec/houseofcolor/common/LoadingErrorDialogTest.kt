/*
 * Makes the shades screen's load fail by renaming the Room database's Tracks table, then checks
 * the loading-error dialog both ways. Its toolbar close button returns home. Retrying after the
 * table is renamed back reaches the brand selection with three brands. unreadable holds the
 * database while the table is away, so tearDown can rename it back even when an assertion fails in
 * between.
 */
package com.pellatec.houseofcolor.common

import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.sqlite.db.SupportSQLiteDatabase
import com.pellatec.houseofcolor.AppHost
import com.pellatec.houseofcolor.R
import com.pellatec.houseofcolor.datasource.persistence.database.room.HoCRoomDatabase
import com.pellatec.houseofcolor.view.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A screen's failed load opens the loading-error dialog; retry reruns the load, close goes home. */
@RunWith(RobolectricTestRunner::class)
class LoadingErrorDialogTest {

    /**
     * Non-null exactly while Tracks is renamed away; tearDown renames back only then.
     */
    private var unreadable: SupportSQLiteDatabase? = null

    @After
    fun tearDown() {
        // The database instance outlives the test: leave its table readable for the next ones
        unreadable?.execSQL("ALTER TABLE Tracks_unreadable RENAME TO Tracks")
        AppHost.stop()
    }

    @Test
    fun failedLoadOpensTheDialogWhoseRetryReloadsAndCloseGoesHome() {
        val activity = AppHost.firstStartToHome()
        val database = HoCRoomDatabase.getInstance(activity.applicationContext).openHelper.writableDatabase
        // Queries on Tracks now fail because no table has that name.
        database.execSQL("ALTER TABLE Tracks RENAME TO Tracks_unreadable")
        unreadable = database

        openShades(activity)
        AppHost.awaitDestination(activity, "loadingErrorDialogFragment")
        assertTrue(dialogTexts(activity).contains("Loading failed"))
        AppHost.tap((dialogView(activity, R.id.loading_error_toolbar) as Toolbar).children.first { it is ImageButton })
        AppHost.awaitDestination(activity, "homeFragment")

        openShades(activity)
        AppHost.awaitDestination(activity, "loadingErrorDialogFragment")
        // Restored before retry so the reload can succeed, and cleared so tearDown doesn't rename
        // a table that is no longer there.
        database.execSQL("ALTER TABLE Tracks_unreadable RENAME TO Tracks")
        unreadable = null
        AppHost.tap(dialogView(activity, R.id.loading_error_retry_button))
        AppHost.awaitDestination(activity, "colorWorldBrandSelectionFragment")
        val brands = activity.requireViewById<RecyclerView>(R.id.selection_recycler)
        // Brand items arrive after the reload, so the test settles until the adapter has any.
        AppHost.settle { (brands.adapter?.itemCount ?: 0) > 0 }
        assertEquals(3, brands.adapter?.itemCount)
    }

    /** Home's "Inspiration" tab, then its shades teaser. */
    private fun openShades(activity: MainActivity) {
        AppHost.tapTeaser(activity, 1, R.id.end_teaser)
    }

    /**
     * The dialog is taken as the last fragment in the nav host's child manager; the cast throws if
     * that fragment isn't a DialogFragment.
     */
    private fun dialog(activity: MainActivity) =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments
            .last() as DialogFragment).requireDialog()

    private fun dialogView(activity: MainActivity, id: Int): View = dialog(activity).requireViewById(id)

    /**
     * A dialog has its own window, so its texts are read from that window's decor view, not from
     * the activity's.
     */
    private fun dialogTexts(activity: MainActivity): List<String> = texts(dialog(activity).window!!.decorView)

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}

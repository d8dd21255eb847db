/*
 * Drives the traits screens of a running MainActivity the way a user would, finding views by the
 * text they show rather than by id. pick, pickBrand and back tap or press through AppHost and then
 * settle; pick and pickBrand wait until AppHost.visited has grown, so a tap only counts once a new
 * destination was recorded, and pick also waits for the expected texts. reveal and seen scroll
 * every shown RecyclerView item by item so that rows off screen enter the view tree. lists and
 * find walk the decor view to locate those lists and views.
 */
package com.pellatec.houseofcolor.traitspath

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.pellatec.entities.traits.BrandTraitItem
import com.pellatec.houseofcolor.AppHost
import com.pellatec.houseofcolor.R
import com.pellatec.houseofcolor.view.main.MainActivity

/** The user's moves on the traits paths, by what the screens show. */
internal object TraitsPathSteps {

    /** Taps a tile of the home screen's first page (consultation: start, formula: middle). */
    fun openTeaser(activity: MainActivity, tile: Int) {
        // Page 0 is the home screen's first page and tile is a teaser view id; the call returns
        // once the trait start destination is current.
        AppHost.tapTeaser(activity, 0, tile)
        AppHost.awaitDestination(activity, "traitStartFragment")
    }

    /**
     * Taps the trait, button or tile labelled [text] (a hair trait by its image), scrolling the
     * lists to it, and settles until the next screen shows all of [expect].
     */
    fun pick(activity: MainActivity, text: String, vararg expect: String) {
        // On failure the message lists every text the screens show, with the lists scrolled
        // through, so a wrong label is easy to spot.
        val label = reveal(activity, text) ?: error("no \"$text\" in ${seen(activity)}")
        var item: View = label
        // Climbs from the label to the direct child of its RecyclerView, which is the whole row;
        // outside a list it climbs to the top view.
        while (item.parent !is RecyclerView && item.parent is View) item = item.parent as View
        // A row holding a zoom image (a hair trait shown by picture) is tapped on that image, any
        // other row on the label itself.
        var target: View = item.findViewById(R.id.widget_zoom_image_image) ?: label
        // Climbs to the nearest clickable ancestor so the tap lands on a view that accepts clicks.
        while (!target.isClickable && target.parent is View) target = target.parent as View
        // Counting visited before the tap lets the checks below tell a real move from a tap that
        // went nowhere.
        val before = AppHost.visited.size
        AppHost.tap(target)
        // Settling waits for both conditions together; the two checks after it test each one
        // apart, so a failure names the one that did not hold.
        AppHost.settle { AppHost.visited.size > before && AppHost.texts(activity).containsAll(expect.toList()) }
        check(AppHost.visited.size > before) { "\"$text\" went nowhere: ${AppHost.texts(activity)}" }
        check(AppHost.texts(activity).containsAll(expect.toList())) {
            "at ${AppHost.destination(activity)}, expected $expect: ${AppHost.texts(activity)}"
        }
    }

    /** Picks the brand [name] on the formula brands screen (logos only), opening its group. */
    fun pickBrand(activity: MainActivity, name: String) {
        val list = activity.requireViewById<RecyclerView>(R.id.selection_recycler)
        // The adapter may start empty, and currentList is only read once it has items.
        AppHost.settle { list.adapter!!.itemCount > 0 }
        // Only brand rows are kept, and the index found in them is used as an adapter position
        // below.
        val items = (list.adapter as ListAdapter<*, *>).currentList.filterIsInstance<BrandTraitItem>()
        // A brand matches by its own name or, for a group, by any sub-brand's name (see names()).
        val at = items.indexOfFirst { it.names().contains(name) }
        check(at >= 0) { "no brand $name in ${items.map { it.names() }}" }
        list.scrollToPosition(at)
        // A fixed pause lets the scrolled-to row be laid out so that its view holder can be found.
        AppHost.settle(300)
        val row = list.findViewHolderForAdapterPosition(at)!!.itemView
        val before = AppHost.visited.size
        // A group row opens an inner list of sub-brands and needs a second tap; a single brand
        // needs only the first.
        val group = items[at] as? BrandTraitItem.GroupBrandTraitItem
        AppHost.tap(row.requireViewById<View>(R.id.item_expandable_brand_root))
        if (group != null) {
            val brands = row.requireViewById<RecyclerView>(R.id.item_expandable_brand_subbrand_recycler)
            // Waits until the inner list shows one child per sub-brand, so the holder for the
            // wanted one exists.
            AppHost.settle { brands.isShown && brands.childCount == group.brands.size }
            AppHost.tap(brands.findViewHolderForAdapterPosition(group.brands.indexOfFirst { it.name == name })!!.itemView)
        }
        // Returns only once a tap has added a destination to visited.
        AppHost.settle { AppHost.visited.size > before }
    }

    /**
     * A single brand gives its trait's name, a group gives every sub-brand's name; a group of two
     * gives two names.
     */
    private fun BrandTraitItem.names() = when (this) {
        is BrandTraitItem.SingleBrandTraitItem -> listOf(trait.name)
        is BrandTraitItem.GroupBrandTraitItem -> brands.map { it.name }
    }

    /** The step's headline, as the collapsing toolbar draws it. */
    fun headline(activity: MainActivity): String? =
        find(activity.window.decorView) { it is CollapsingToolbarLayout && it.isShown }
            ?.let { (it as CollapsingToolbarLayout).title?.toString() }

    /** The texts shown, the lists scrolled through from top to bottom. */
    fun seen(activity: MainActivity): List<String> {
        // Starts with what is on screen now, then adds each text not yet collected as list items
        // scroll into view; a text shown twice is kept once, in first-seen order.
        val out = AppHost.texts(activity).toMutableList()
        lists(activity).forEach { list ->
            (0 until list.adapter!!.itemCount).forEach {
                list.scrollToPosition(it)
                AppHost.settle(50)
                AppHost.texts(activity).filterNot(out::contains).let(out::addAll)
            }
            // Each list is scrolled back to the top so later steps see the screen as it was.
            list.scrollToPosition(0)
        }
        AppHost.settle(100)
        return out
    }

    fun back(activity: MainActivity) {
        activity.onBackPressedDispatcher.onBackPressed()
        // A fixed second of settling, with no check that the screen changed.
        AppHost.settle(1_000)
    }

    private fun reveal(activity: MainActivity, text: String): View? {
        // Matches the whole text exactly, and only on views that are shown.
        fun shown() = find(activity.window.decorView) { it is TextView && it.isShown && it.text.toString() == text }
        // Looks at the current screen first, so no list is scrolled when the text is already
        // visible.
        shown()?.let { return it }
        lists(activity).forEach { list ->
            (0 until list.adapter!!.itemCount).forEach {
                list.scrollToPosition(it)
                AppHost.settle(50)
                // Returns as soon as the text appears, leaving the list scrolled at that item for
                // the tap.
                shown()?.let { return it }
            }
        }
        return null
    }

    /**
     * Collects the shown RecyclerViews that have an adapter, in tree order; the walk does not
     * descend into a RecyclerView, so lists nested in its rows are not collected.
     */
    private fun lists(activity: MainActivity): List<RecyclerView> = mutableListOf<RecyclerView>().also { out ->
        fun walk(view: View) {
            if (!view.isShown) return
            if (view is RecyclerView && view.adapter != null) out += view
            else if (view is ViewGroup) (0 until view.childCount).forEach { walk(view.getChildAt(it)) }
        }
        walk(activity.window.decorView)
    }

    /**
     * Depth-first, returning the first match in child order; hidden views are matched too, so
     * callers test isShown in their predicates.
     */
    private fun find(view: View, match: (View) -> Boolean): View? {
        if (match(view)) return view
        if (view is ViewGroup) (0 until view.childCount).forEach { i -> find(view.getChildAt(i), match)?.let { return it } }
        return null
    }
}

/*
 * Builds a SectionedRecyclerViewAdapter from three NamedSections of different shapes, then creates
 * and binds a view holder for every position. It checks the order of the bind calls, the row kind
 * of each position and which section owns a position. Each NamedSection appends what it binds to
 * the shared bound list, so that list records the order in which the adapter dispatches binds. The
 * test then inserts a section at the front and clears all sections.
 */
package com.dalterel.ztc.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import com.dalterel.ztc.widget.section.SectionedRecyclerViewAdapter;
import com.dalterel.ztc.widget.section.StatelessSection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SectionedRecyclerViewAdapterTest {

    private static final int ROW = android.R.layout.simple_list_item_1;
    private final List<String> bound = new ArrayList<>();

    @Test
    public void headersItemsAndFootersLandAtTheirPositions() {
        SectionedRecyclerViewAdapter adapter = new SectionedRecyclerViewAdapter();
        // Header and footer take a layout id, and 0 means the section has none, as b's missing
        // header in the bound list shows. So a has a header and 2 items, b has 1 item only, and c
        // has a header, 1 item and a footer: 3 + 1 + 3 = 7 rows.
        NamedSection a = new NamedSection("a", 2, ROW, 0);
        NamedSection b = new NamedSection("b", 1, 0, 0);
        NamedSection c = new NamedSection("c", 1, ROW, ROW);
        adapter.addSection("a", a);
        adapter.addSection("b", b);
        adapter.addSection("c", c);

        assertEquals(7, adapter.getItemCount());
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(i));
            adapter.onBindViewHolder(holder, i);
        }
        assertEquals(Arrays.asList("a header", "a item 0", "a item 1", "b item 0", "c header", "c item 0", "c footer"), bound);
        // Row kinds by position: header 0, footer 1, item 2, matching the bound order above.
        assertEquals(Arrays.asList(0, 2, 2, 2, 0, 2, 1), viewTypes(adapter));
        // Position 3 is b's only item, because a takes positions 0 to 2; position 6 is c's footer.
        assertSame(b, adapter.getSectionForPosition(3));
        assertSame(c, adapter.getSectionForPosition(6));

        // Inserted sections go in front; removing all leaves an empty list.
        NamedSection d = new NamedSection("d", 1, 0, 0);
        // Passing true puts d ahead of a, so d's single item takes position 0 and a's header moves
        // to position 1.
        adapter.addSection("d", d, true);
        assertSame(d, adapter.getSectionForPosition(0));
        assertSame(a, adapter.getSectionForPosition(1));
        adapter.removeAllSections();
        assertEquals(0, adapter.getItemCount());
    }

    /**
     * Collects the row kind of each position in order, for comparison with the expected list.
     */
    private static List<Integer> viewTypes(SectionedRecyclerViewAdapter adapter) {
        List<Integer> types = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            types.add(adapter.getSectionItemViewType(i));
        }
        return types;
    }

    /**
     * An inner, non-static class so its bind callbacks can append to the test's bound list. Each
     * entry is prefixed with the section name to tell the sections apart.
     */
    private class NamedSection extends StatelessSection {
        private final String name;
        private final int items;

        NamedSection(String name, int items, int header, int footer) {
            super(header, footer, ROW);
            this.name = name;
            this.items = items;
        }

        @Override
        public int getContentItemsTotal() {
            return items;
        }

        @Override
        public RecyclerView.ViewHolder getItemViewHolder(View view) {
            // An empty anonymous subclass, because RecyclerView.ViewHolder is abstract and the
            // test needs no fields in it.
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
            bound.add(name + " header");
        }

        @Override
        public void onBindFooterViewHolder(RecyclerView.ViewHolder holder) {
            bound.add(name + " footer");
        }

        @Override
        public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
            // position is the index within the section, so a's items read 0 and 1 rather than
            // their adapter positions 1 and 2.
            bound.add(name + " item " + position);
        }
    }
}

/*
 * Flattens an ordered set of Sections into one RecyclerView list, with each section taking its
 * header, items and footer rows in turn. Every section gets its own block of three view types, so
 * holders inflated from one section's layouts are recycled only within that section. typeOwners
 * maps a block back to its section when a holder must be created. Position lookups walk the
 * sections in order, adding up their row totals.
 */
package com.dalterel.ztc.widget.section;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * 把多个 Section 依次排成一个列表. getSectionItemViewType 给出行在分组里的类型:
 * 0 头部, 1 底部, 2 条目.
 */
public class SectionedRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int VIEW_TYPE_HEADER = 0;
    public static final int VIEW_TYPE_FOOTER = 1;
    public static final int VIEW_TYPE_ITEM = 2;
    private static final int VIEW_TYPE_QTY = 3;

    /**
     * Insertion order is display order.
     */
    private final LinkedHashMap<String, Section> sections = new LinkedHashMap<>();
    /** 分组 -> 它的第一个 viewType, 同一分组的 viewType 不随增删改变 */
    private final Map<Section, Integer> sectionViewTypes = new LinkedHashMap<>();
    /**
     * Maps a block start to its section, for use by onCreateViewHolder.
     */
    private final HashMap<Integer, Section> typeOwners = new HashMap<>();
    /** 不回头的计数, 移除后再加入的分组不会拿到缓存里别的布局 */
    private int nextViewType = 0;

    public String addSection(Section section) {
        String tag = UUID.randomUUID().toString();
        addSection(tag, section);
        return tag;
    }

    public void addSection(String tag, Section section) {
        // When a tag is reused, the replaced section's block is freed only if no other tag still
        // holds that section.
        Section old = sections.put(tag, section);
        if (old != null && old != section && !sections.containsValue(old)) {
            typeOwners.remove(sectionViewTypes.remove(old));
        }
        // The same section under two tags shares one block. Example: the first new section gets
        // types 0–2 and the next one gets 3–5.
        if (!sectionViewTypes.containsKey(section)) {
            sectionViewTypes.put(section, nextViewType);
            typeOwners.put(nextViewType, section);
            nextViewType += VIEW_TYPE_QTY;
        }
    }

    /** insert 为 true 时加在最前面 */
    public void addSection(String tag, Section section, boolean insert) {
        if (!insert) {
            addSection(tag, section);
            return;
        }
        // Re-inserting everything after the new entry moves it to the front of the LinkedHashMap.
        // Removing the tag from the copy stops putAll from overwriting the new section with the
        // old one.
        LinkedHashMap<String, Section> rest = new LinkedHashMap<>(sections);
        rest.remove(tag);
        sections.clear();
        addSection(tag, section);
        sections.putAll(rest);
    }

    public Section getSection(String tag) {
        return sections.get(tag);
    }

    /**
     * Returns the live map, so changes made through it skip view-type registration.
     */
    public Map<String, Section> getSectionsMap() {
        return sections;
    }

    public void removeAllSections() {
        // nextViewType is not reset, so sections added afterwards never reuse a type that a
        // recycled holder may still carry.
        sections.clear();
        sectionViewTypes.clear();
        typeOwners.clear();
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (Section section : sections.values()) {
            count += section.getSectionItemsTotal();
        }
        return count;
    }

    /** position 所在的分组 */
    public Section getSectionForPosition(int position) {
        // The time taken grows with the number of sections, as it does in getItemViewType and
        // onBindViewHolder.
        int start = 0;
        for (Section section : sections.values()) {
            int total = section.getSectionItemsTotal();
            if (position >= start && position < start + total) {
                return section;
            }
            start += total;
        }
        throw new IndexOutOfBoundsException("Invalid position " + position);
    }

    /** 0 头部, 1 底部, 2 条目 */
    public int getSectionItemViewType(int position) {
        // Example: type 7 gives 7 % 3 = 1, a footer.
        return getItemViewType(position) % VIEW_TYPE_QTY;
    }

    @Override
    public int getItemViewType(int position) {
        int start = 0;
        for (Section section : sections.values()) {
            int total = section.getSectionItemsTotal();
            if (position >= start && position < start + total) {
                int base = sectionViewTypes.get(section);
                // The header check comes first. A section with only a header and no items reports
                // its single row as a header. With a header, a footer and no items, the two rows
                // are header then footer.
                if (section.hasHeader && position == start) {
                    return base + VIEW_TYPE_HEADER;
                }
                if (section.hasFooter && position == start + total - 1) {
                    return base + VIEW_TYPE_FOOTER;
                }
                return base + VIEW_TYPE_ITEM;
            }
            start += total;
        }
        throw new IndexOutOfBoundsException("Invalid position " + position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Example: type 7 gives block 6, whose section was registered at 6.
        Section section = typeOwners.get(viewType - viewType % VIEW_TYPE_QTY);
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType % VIEW_TYPE_QTY) {
            case VIEW_TYPE_HEADER:
                return section.getHeaderViewHolder(inflater.inflate(section.headerResourceId, parent, false));
            case VIEW_TYPE_FOOTER:
                return section.getFooterViewHolder(inflater.inflate(section.footerResourceId, parent, false));
            default:
                View view = inflater.inflate(section.itemResourceId, parent, false);
                return section.getItemViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int start = 0;
        for (Section section : sections.values()) {
            int total = section.getSectionItemsTotal();
            if (position >= start && position < start + total) {
                if (section.hasHeader && position == start) {
                    section.onBindHeaderViewHolder(holder);
                } else if (section.hasFooter && position == start + total - 1) {
                    section.onBindFooterViewHolder(holder);
                } else {
                    // Example: in a section that starts at 4 and has a header, position 6 maps to
                    // item 1.
                    section.onBindItemViewHolder(holder, position - start - (section.hasHeader ? 1 : 0));
                }
                return;
            }
            start += total;
        }
        throw new IndexOutOfBoundsException("Invalid position " + position);
    }
}

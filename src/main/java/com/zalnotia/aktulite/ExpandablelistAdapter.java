/*
 * Feeds an ExpandableListView from a list of headers and a map from header to row texts: group i
 * is the i-th header and its rows are the map's list for that header, looked up on each call, so
 * changes to either collection show after the list is refreshed. Each view method reuses the
 * recycled view when one is passed, else inflates list_group or list_item, then sets its text. Ids
 * are plain positions.
 */
package com.zalnotia.aktulite;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;

/**
 * One group per header, in order, and under it one row per entry of that header's list in the
 * map. Rows are selectable, so the screens' child click listeners fire.
 */
public class ExpandablelistAdapter extends BaseExpandableListAdapter {

    private Context context;
    private List<String> listDataHeader;
    private HashMap<String, List<String>> listHashMap;

    public ExpandablelistAdapter(Context context, List<String> listDataHeader, HashMap<String, List<String>> listHashMap) {
        this.context = context;
        this.listDataHeader = listDataHeader;
        this.listHashMap = listHashMap;
    }

    @Override
    public int getGroupCount() {
        return listDataHeader.size();
    }

    @Override
    public int getChildrenCount(int i) {
        // Every header must have a list in the map, even an empty one; a header with no entry
        // gives null here and the call throws.
        return listHashMap.get(listDataHeader.get(i)).size();
    }

    @Override
    public Object getGroup(int i) {
        return listDataHeader.get(i);
    }

    @Override
    public Object getChild(int i, int i1) {
        return listHashMap.get(listDataHeader.get(i)).get(i1);
    }

    @Override
    public long getGroupId(int i) {
        // The group id is its position, so reordering the headers changes the ids.
        return i;
    }

    @Override
    public long getChildId(int i, int i1) {
        // Child ids count from 0 inside each group, so the second row of any group has id 1; they
        // are unique only together with the group.
        return i1;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int i, boolean b, View view, ViewGroup viewGroup) {
        if (view == null) {
            // The parent is passed only for layout parameters; attachToRoot is false because the
            // list adds the returned view itself, and the cast below needs the layout's root to be
            // a TextView.
            view = LayoutInflater.from(context).inflate(R.layout.list_group, viewGroup, false);
        }
        ((TextView) view).setText((String) getGroup(i));
        return view;
    }

    @Override
    public View getChildView(int i, int i1, boolean b, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.list_item, viewGroup, false);
        }
        ((TextView) view).setText((String) getChild(i, i1));
        return view;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        // Returning true is what lets the list deliver child clicks to an OnChildClickListener.
        return true;
    }
}

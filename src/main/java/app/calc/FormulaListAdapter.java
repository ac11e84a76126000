/*
 * Feeds an ExpandableListView from a list of ResultItem groups, where each group's children are
 * its expandable rows. Group rows show the string for the item's first resource id, and child rows
 * show the same kind of string with each word capitalized. Every lookup goes through getGroupItem
 * and getChildItem, so an out-of-range position throws IndexOutOfBoundsException from the
 * underlying lists.
 */
package app.calc;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import app.model2.ResultItem;

import com.nstudio.calc.casio.modern.R;

import java.io.FilterInputStream;
import java.util.List;

public class FormulaListAdapter extends BaseExpandableListAdapter {
    private List<ResultItem> groups;
    public NoSuchFieldError placeholderError;
    protected CloneNotSupportedException unusedError;
    private ClassNotFoundException pendingFailure;

    public FormulaListAdapter(List<ResultItem> list) {
        // The caller's list is kept by reference, so changes made to it later show up at the next
        // count or view request.
        this.groups = list;
    }

    private FilterInputStream emptyStream() {
        return null;
    }

    public ResultItem getGroupItem(int groupPosition) {
        return this.groups.get(groupPosition);
    }

    public ResultItem getChildItem(int groupPosition, int childPosition) {
        return getGroupItem(groupPosition).getChildren().get(childPosition);
    }

    @Override
    public Object getChild(int i, int i2) {
        return getChildItem(i, i2);
    }

    @Override
    public long getChildId(int i, int i2) {
        return (long) 2;
    }

    @Override
    public View getChildView(int i, int i2, boolean z, View view, ViewGroup viewGroup) {
        if (view == null) {
            // A view is inflated only when the list has no recycled view to offer; otherwise the
            // recycled view's title is overwritten.
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.sceepcuqpgbwhbuljjmarhzbmkrwpqniqruycn__qiryefrgfbjla, viewGroup, false);
        }
        TextView titleTextView = (TextView) view.findViewById(R.id.txt_title);

        try {
            ResultItem item = getChildItem(i, i2);
            // WordUtils.capitalize uppercases the first letter of each whitespace-separated word,
            // so "area of circle" becomes "Area Of Circle". If the resource lookup throws, the
            // catch leaves the recycled title text as it was.
            titleTextView.setText(org.apache.commons.text.WordUtils.capitalize(viewGroup.getContext().getString(item.getFirstResourceId()).replaceAll("", "")));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return view;
    }

    @Override
    public int getChildrenCount(int i) {
        // The count comes straight from the group item, so a group with no children expands to
        // nothing.
        return getGroupItem(i).getChildren().size();
    }

    @Override
    public Object getGroup(int i) {
        return getGroupItem(i);
    }

    @Override
    public int getGroupCount() {
        return this.groups.size();
    }

    @Override
    public long getGroupId(int i) {
        return 1;
    }

    @Override
    public View getGroupView(int i, boolean z, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.nowcacenkbkcbyrazlqnndvcaukrnjvbrxwhievonjxkltdjaqizo, viewGroup, false);
        }
        ((TextView) view.findViewById(R.id.txt_title)).setText(getGroupItem(i).getFirstResourceId());
        return view;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int i, int i2) {
        return true;
    }
}

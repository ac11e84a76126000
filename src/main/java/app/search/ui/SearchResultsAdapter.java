/*
 * Shows a list of Unit search results in a RecyclerView. Each row shows the unit name, symbol,
 * category subtitle and category icon. setQuery stores the query and compiles a literal,
 * case-insensitive pattern, and bindItem underlines every match in the three texts when the query
 * is non-empty. setItems swaps the list and redraws it. Tapping a row passes its Unit to the
 * SelectionListener set at that moment, if there is one.
 */
package app.search.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nstudio.calc.casio.modern.R;

import app.model.Category;
import app.model.Unit;

import java.io.DataInputStream;
import java.io.FileNotFoundException;
import java.io.InvalidObjectException;
import java.io.NotActiveException;
import java.io.RandomAccessFile;
import java.nio.DoubleBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SearchResultsAdapter extends RecyclerView.Adapter {
	public Comparable sortKey;
	protected StackTraceElement lastTrace;
	private String query;
	private SelectionListener listener;
	/**
	 * setQuery rebuilds this with query, and the constructor calls setQuery, so the pattern is
	 * never null when bindItem runs.
	 */
	private Pattern highlightPattern;
	private IllegalAccessError pendingError;
	private final Context context;
	/**
	 * The reference is stored as given. Changes made to the list without calling setItems do not
	 * notify the RecyclerView.
	 */
	private List<Unit> items;

	protected InvalidObjectException getLoadError() {
		return null;
	}

	public SearchResultsAdapter(Context context, ArrayList<Unit> initialList, String query) {
		this.context = context;
		this.items = initialList;
		setQuery(query);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return createItemHolder(parent, viewType);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// The cast holds because onCreateViewHolder only creates UnitViewHolder instances.
		bindItem((UnitViewHolder) holder, position);
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	public UnitViewHolder createItemHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(context)
				.inflate(R.layout.hdlqfdn_boisxcpiqfharhliv_rfzroftxrehyjbtzreuhfaonvsz, parent, false);
		return new UnitViewHolder(view);
	}

	public void setSelectionListener(SelectionListener listener) {
		this.listener = listener;
	}

	private NotActiveException getStateError() {
		return null;
	}

	private FileNotFoundException getMissingError() {
		return null;
	}

	public void bindItem(UnitViewHolder holder, int position) {
		Unit unit = items.get(position);
		Category category = unit.getCategory();

		// A null or empty query skips the span work and sets plain text.
		boolean hasQuery = query != null && !query.isEmpty();

		if (hasQuery) {
			// Each text gets a fresh SpannableString, because highlightMatches adds spans to the
			// object it is given.
			Spannable nameSpan = new SpannableString(unit.resolveName(context));
			holder.nameView.setText(highlightMatches(nameSpan, highlightPattern));
			Spannable symbolSpan = new SpannableString(unit.getSymbolText(context));
			holder.symbolView.setText(highlightMatches(symbolSpan, highlightPattern));
			Spannable subtitleSpan = new SpannableString(category.getSubtitle());
			holder.categoryView.setText(highlightMatches(subtitleSpan, highlightPattern));
		} else {
			holder.nameView.setText(unit.resolveName(context));
			holder.symbolView.setText(unit.getSymbolText(context));
			holder.categoryView.setText(category.getSubtitle());
		}

		Drawable icon = context.getResources().getDrawable(category.getNameId());
		holder.iconView.setImageDrawable(icon);

		// The listener is read when the click happens, so one set after binding still receives the
		// event. A null listener makes the click do nothing.
		holder.rootView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (listener != null) {
					listener.onItemSelected(unit);
				}
			}
		});
	}

	public void setQuery(String query) {
		this.query = query;
		// A null query becomes an empty pattern string, so compile always gets a value.
		String pattern = query == null ? "" : query;
		// Pattern.quote makes characters such as '.' or '/' match literally. The flags make the
		// query "ME" underline "me" in "Kilometer".
		highlightPattern = Pattern.compile(Pattern.quote(pattern), Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
	}

	public void setItems(ArrayList<Unit> items) {
		this.items = items;
		notifyDataSetChanged();
	}

	private Spannable highlightMatches(Spannable source, Pattern pattern) {
		Matcher matcher = pattern.matcher(source);
		// Every non-overlapping match gets its own span. With EXCLUSIVE_EXCLUSIVE, text inserted
		// at a span's edges is not underlined.
		while (matcher.find()) {
			source.setSpan(new UnderlineSpan(), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		return source;
	}

	/**
	 * Looks up the row's child views once per inflated row, so bindItem can reuse them.
	 */
	static class UnitViewHolder extends RecyclerView.ViewHolder {

		TextView nameView;
		TextView categoryView;
		ImageView iconView;
		TextView symbolView;
		View rootView;

		UnitViewHolder(View view) {
			super(view);
			nameView = (TextView) view.findViewById(R.id.txt_unit_name);
			categoryView = (TextView) view.findViewById(R.id.txt_category_name);
			iconView = (ImageView) view.findViewById(R.id.search_results_category_icon);
			symbolView = (TextView) view.findViewById(R.id.txt_unit_symbol);
			rootView = view.findViewById(R.id.search_results_single_line);
		}

		private RandomAccessFile getBackingFile() {
			return null;
		}

		protected DataInputStream getInputStream() {
			return null;
		}

		protected Cloneable getSnapshot() {
			return null;
		}

		protected DoubleBuffer getBuffer() {
			return null;
		}
	}
}

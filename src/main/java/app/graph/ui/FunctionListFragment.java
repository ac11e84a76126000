/*
 * Shows one saved graph document as an editable list of items and writes it back to its file.
 * newInstance stores the document path in the fragment arguments. onViewCreated sets up the list
 * and the add button, and onStart reads the file into a fresh list wrapped by a FunctionAdapter.
 * Item holders change the item objects in place, the add dialog and remove buttons change the list
 * itself, and onPause saves that same list to the same resolved file. The next onStart then
 * reloads what was saved.
 */
package app.graph.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.core2.GraphStorage;
import app.core2.PreferenceStore;
import app.graph.GraphColorPicker;
import app.graph.GraphDocumentReader;
import app.graph.GraphDocumentWriter;
import app.graph.model.CartesianFunction;
import app.graph.model.GraphItem;
import app.graph.model.GraphPoint;
import app.graph.model.ImplicitFunction;
import app.graph.model.ParametricFunction;
import app.graph.model.PolarFunction;
import app.graph.ui.adapter.FunctionAdapter;

import com.soltavik.common.purchase.Premium;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.nstudio.calc.casio.modern.R;
import com.nstudio.calc.casio.modern.graph.WorkspaceActivity;

import java.io.File;
import java.io.IOException;
import java.nio.BufferOverflowException;
import java.util.ArrayList;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

public class FunctionListFragment extends Fragment {
	/**
	 * Bare document file names; resolveDocumentFile looks for such a name under the app's graph
	 * folder when it is not found as given.
	 */
	public static final String DEFAULT_FILE = "Default.xml";
	public static final String REGRESSION_FILE = "Regression.xml";

	/**
	 * Bundle key under which newInstance stores the document path that onStart and saveDocument
	 * read back.
	 */
	private static final String KEY_DOCUMENT_FILE = "casio.graph.v2.ytivitcAhparG_zmTgTzvEzNq_aVLgyTUMavwvezaePU.KEY_DOCUMENT_FILE";

	private RecyclerView recyclerView;
	/**
	 * Null until the first onStart, so the add dialog and saveDocument both return early before
	 * the list has been loaded.
	 */
	private FunctionAdapter adapter;
	/**
	 * Set in onViewCreated; it supplies the color palette the add dialog draws new item colors
	 * from.
	 */
	private GraphStorage storage;
	private Comparable comparable;

	private VerifyError verifyErrorPlaceholder() {
		return null;
	}

	/**
	 * The path is kept in the arguments rather than in a field, so a fragment the system recreates
	 * still knows which document to load.
	 */
	public static FunctionListFragment newInstance(String document) {
		Bundle bundle = new Bundle();
		bundle.putString(KEY_DOCUMENT_FILE, document);
		FunctionListFragment fragment = new FunctionListFragment();
		fragment.setArguments(bundle);
		return fragment;
	}

	/**
	 * Uses the path as given when a file exists there, whether absolute or relative to the working
	 * directory; otherwise it places the path under filesDir/graph. For example, "Default.xml"
	 * with no such file nearby becomes filesDir/graph/Default.xml. The result is not checked for
	 * existence, so the reader or writer must cope with a missing file.
	 */
	public static File resolveDocumentFile(Context context, String filePath) {
		File file = new File(filePath);
		if (file.exists()) {
			return file;
		} else {
			return new File(context.getFilesDir(), "graph/" + filePath);
		}

	}

	/**
	 * Offers the five item kinds in a single-choice list and appends the chosen one to the
	 * adapter. The premium check runs only once two or more items are listed. With 0 or 1 items
	 * anyone may add, so a non-premium user can reach two items through this dialog. Documents
	 * loaded from file may already hold more.
	 */
	private void showAddFunctionDialog() {
		if (adapter == null) {
			return;
		}
		if (adapter.getFunctions().size() >= 2) {
			if (isFunctionLimitReached()) return;
		}
		AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
		String[] functions = {
				"Cartesian f(x)", "Polar r(t)", "Parametric x(t);y(t)", "Implicit f(x,y)", "Point (x;y)"};
		// The checked index of -1 leaves nothing preselected, so the first tap fires onClick. The
		// tapped index follows the array order: 0 Cartesian, 1 Polar, 2 Parametric, 3 Implicit, 4
		// Point.
		builder.setSingleChoiceItems(functions, -1,
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						// Closes the chooser before the item is added. The adapter is checked
						// again because this runs later, at tap time.
						dialog.cancel();
						if (adapter == null) {
							return;
						}
						switch (id) {
							case 0:
								FirebaseAnalytics.getInstance(getContext()).logEvent("graph_add_new_CartesianFunction", new Bundle());
								// Each branch logs its own analytics event, then gives the new
								// item a palette color chosen against the items already listed, so
								// new rows can be told apart from existing ones.
								adapter.addFunction(new CartesianFunction(
										GraphColorPicker.pickUnusedColor(storage.getColorPalette(), adapter.getFunctions())));
								break;
							case 1:
								FirebaseAnalytics.getInstance(getContext()).logEvent("graph_add_new_PolarFunction", new Bundle());
								adapter.addFunction(new PolarFunction(
										GraphColorPicker.pickUnusedColor(storage.getColorPalette(), adapter.getFunctions())));
								break;
							case 2:
								FirebaseAnalytics.getInstance(getContext()).logEvent("graph_add_new_ParametricFunction", new Bundle());
								adapter.addFunction(new ParametricFunction(
										GraphColorPicker.pickUnusedColor(storage.getColorPalette(), adapter.getFunctions())));

								break;
							case 3:
								FirebaseAnalytics.getInstance(getContext()).logEvent("graph_add_new_ImplicitFunction", new Bundle());
								adapter.addFunction(new ImplicitFunction(
										GraphColorPicker.pickUnusedColor(storage.getColorPalette(), adapter.getFunctions())));
								break;
							case 4:
								FirebaseAnalytics.getInstance(getContext()).logEvent("graph_add_new_GraphPoint", new Bundle());
								// a new point starts at the origin: its row shows and edits both coordinates
								adapter.addFunction(new GraphPoint(0, 0,
										GraphColorPicker.pickUnusedColor(storage.getColorPalette(), adapter.getFunctions())));
								break;
						}
					}
				});
		// Cancel only closes the dialog; the list is left unchanged.
		builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				dialog.cancel();
			}
		});
		AlertDialog dialog = builder.create();
		dialog.show();
	}

	// Returns true when no more functions may be added; the activity then shows its prompt.
	private boolean isFunctionLimitReached() {
		if (Premium.isPremiumUser(getContext())) {
		} else {
			((WorkspaceActivity) getActivity()).showPremiumDialog();
			return true;
		}
		return false;
	}

	/**
	 * Writes the adapter's live list, including every in-place edit made by the row holders, to
	 * the file onStart read from.
	 */
	private void saveDocument() {
		if (adapter == null) {
			return;
		}
		// The path is resolved the same way as in onStart, so the save lands on the file that was
		// loaded.
		File file = resolveDocumentFile(getContext(), getArguments().getString(KEY_DOCUMENT_FILE));
		GraphDocumentWriter writer = new GraphDocumentWriter();
		ArrayList<GraphItem> list =
				((FunctionAdapter) recyclerView.getAdapter()).getFunctions();
		// Any write failure is only printed, so the fragment carries on and the user sees no
		// error.
		try {
			writer.saveToFile(list, file);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Saving before super.onPause means edits are on disk before the fragment stops, and the next
	 * onStart reloads them.
	 */
	@Override
	public void onPause() {
		saveDocument();
		super.onPause();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The layout is not attached here because the fragment manager adds the returned view to
		// the container itself.
		return inflater.inflate(R.layout.whaocmszescoafrvsdva_smuokttolnbeiyiph_hvwfmhoyxmrhaf, container, false);
	}

	protected BufferOverflowException overflowPlaceholder() {
		return null;
	}

	/**
	 * Builds the vertical divided list and wires the add button. No adapter is set here; onStart
	 * attaches one after the file is read.
	 */
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
		recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
		recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
		// Storage is created before the button listener can fire, so the add dialog always finds a
		// palette.
		storage = new PreferenceStore(getContext());
		view.findViewById(R.id.btn_add).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showAddFunctionDialog();
			}
		});
	}

	protected ThreadDeath threadDeathPlaceholder() {
		return null;
	}

	protected Byte bytePlaceholder() {
		return null;
	}

	/**
	 * Reloads the document on every start, not only the first. Reader failures are printed and
	 * skipped. The adapter is then built from whatever the list holds, possibly nothing.
	 */
	@Override
	public void onStart() {
		super.onStart();
		File file = resolveDocumentFile(getContext(), getArguments().getString(KEY_DOCUMENT_FILE));
		GraphDocumentReader reader = new GraphDocumentReader();
		// A new list each time, so items from a previous start never pile up with the reloaded
		// ones.
		ArrayList<GraphItem> list = new ArrayList<>();
		try {
			reader.loadFromFile(list, file);
		} catch (ParserConfigurationException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (SAXException e) {
			e.printStackTrace();
		}
		// Replaces any earlier adapter. Rows from the last visit are rebuilt from the file that
		// onPause just wrote.
		adapter = new FunctionAdapter(list);
		recyclerView.setAdapter(adapter);
	}
}

/*
 * Robolectric tests drive the calculator screen the way a user would: they type quantities, pick
 * levels on the spinners, press the calculate or clear buttons, and read the result table back as
 * text. `digitar` fills one troop or spell, `calcular` presses the button, and `linhas` flattens
 * the table so each test compares whole rows. The worked totals tie each level to its unit cost
 * and space. Levels picked before a calculation should survive into a freshly opened activity.
 */
package br.com.solneto.solneto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CalcActivityTest {
	/**
	 * The 24 quantity fields; `limpar` fills every one with "1" and then checks that every one is
	 * emptied.
	 */
	private static final int[] CAMPOS = {R.id.editTextQtBB, R.id.editTextQtArc, R.id.editTextQtGoblin,
			R.id.editTextQtGG, R.id.editTextQtQm, R.id.editTextQtMG, R.id.editTextQtBL, R.id.editTextQtCura,
			R.id.editTextQtDg, R.id.editTextQtPEKKA, R.id.editTextQtServo, R.id.editTextQtCorredor,
			R.id.editTextQtValk, R.id.editTextQtGOLEM, R.id.editTextQtBRUXA, R.id.editTextQtLAVA,
			R.id.editTextQtRAIO, R.id.editTextQtFCURA, R.id.editTextQtFURIA, R.id.editTextQtPULO,
			R.id.editTextQtGELO, R.id.editTextQtVENENO, R.id.editTextQtTERREMOTO, R.id.editTextQtPRECIPITACAO};
	/**
	 * The 24 level spinners, listed in the same order as `CAMPOS`; `guardaOsNiveis` moves each to
	 * its last position.
	 */
	private static final int[] SPINNERS = {R.id.spinnerBB, R.id.spinnerArch, R.id.spinnerGoblin, R.id.spinnerGG,
			R.id.spinnerQM, R.id.spinnerMG, R.id.spinnerBL, R.id.spinnerCura, R.id.spinnerDG, R.id.spinnerPEKKA,
			R.id.spinnerServo, R.id.spinnerCorredor, R.id.spinnerValk, R.id.spinnerGOLEM, R.id.spinnerBruxa,
			R.id.spinnerLava, R.id.spinnerRAIO, R.id.spinnerFeiticoCURA, R.id.spinnerFURIA, R.id.spinnerPULO,
			R.id.spinnerGELO, R.id.spinnerVENENO, R.id.spinnerTERREMOTO, R.id.spinnerPRECIPITACAO};

	private CalcActivity abrir() {
		// `setup()` takes the activity through create, start and resume, so its views and action
		// bar exist before a test touches them.
		return Robolectric.buildActivity(CalcActivity.class).setup().get();
	}

	/**
	 * `nivel` is the level as shown, "1".."n", so the spinner position is one less: level 3
	 * selects position 2.
	 */
	private void digitar(CalcActivity activity, int campo, String texto, int spinner, int nivel) {
		((EditText) activity.findViewById(campo)).setText(texto);
		((Spinner) activity.findViewById(spinner)).setSelection(nivel - 1);
	}

	/** Each row of the result table, its cells joined by "|". */
	private List<String> linhas(CalcActivity activity) {
		TableLayout tabela = (TableLayout) activity.findViewById(R.id.table);
		List<String> linhas = new ArrayList<String>();
		for (int i = 0; i < tabela.getChildCount(); i++) {
			TableRow linha = (TableRow) tabela.getChildAt(i);
			StringBuilder texto = new StringBuilder();
			for (int j = 0; j < linha.getChildCount(); j++) {
				// The bar goes only between cells, so empty cells show as adjacent bars, as in
				// "Total|||600", and a row with no cells gives "".
				texto.append(j > 0 ? "|" : "").append(((TextView) linha.getChildAt(j)).getText());
			}
			linhas.add(texto.toString());
		}
		return linhas;
	}

	private List<String> calcular(CalcActivity activity) {
		// Each click builds the table anew; `limpar` shows that a second click gives the same
		// number of rows instead of appending.
		activity.findViewById(R.id.btCalc).performClick();
		return linhas(activity);
	}

	@Test
	public void abreACalculadora() {
		CalcActivity activity = abrir();

		Spinner bb = (Spinner) activity.findViewById(R.id.spinnerBB);
		Spinner lava = (Spinner) activity.findViewById(R.id.spinnerLava);
		assertEquals(7, bb.getCount());
		assertEquals(3, lava.getCount());
		assertEquals("1", bb.getSelectedItem().toString());
		assertEquals("3", lava.getItemAtPosition(2).toString());
		assertEquals(0, lava.getSelectedItemPosition());
		assertNotNull(activity.getSupportActionBar());
	}

	@Test
	public void custoEmElixir() {
		CalcActivity activity = abrir();
		digitar(activity, R.id.editTextQtBB, "10", R.id.spinnerBB, 3);
		digitar(activity, R.id.editTextQtGG, "2", R.id.spinnerGG, 1);
		digitar(activity, R.id.editTextQtFCURA, "3", R.id.spinnerFeiticoCURA, 2);

		// Each line is unit cost times quantity at the chosen level: 60×10=600, 250×2=500 and
		// 16500×3=49500. These add up to 50600, while the dark elixir section holds only its
		// header and a zero total.
		assertEquals(Arrays.asList("Resumo", "Elixir", "Tropa|Un.|Qtd|Total",
				"Bárbaro (3)|60|10|600", "Gigante (1)|250|2|500", "Cura (2)|16500|3|49500",
				"Total|||50600", "", "Elixir Negro", "Tropa|Un.|Qtd|Total", "Total|||0"),
				calcular(activity).subList(0, 11));
	}

	@Test
	public void custoEmElixirNegro() {
		CalcActivity activity = abrir();
		digitar(activity, R.id.editTextQtServo, "4", R.id.spinnerServo, 7);
		digitar(activity, R.id.editTextQtGOLEM, "1", R.id.spinnerGOLEM, 5);
		digitar(activity, R.id.editTextQtVENENO, "2", R.id.spinnerVENENO, 3);

		List<String> linhas = calcular(activity);
		// With no elixir items, the elixir section is just its header and total, so that total
		// sits at index 3.
		assertEquals("Total|||0", linhas.get(3));
		// 12×4=48, 750×1=750 and 125×2=250 add up to 1048. The level in parentheses is the spinner
		// choice, even the seventh level for Servo.
		assertEquals(Arrays.asList("Elixir Negro", "Tropa|Un.|Qtd|Total", "Servo (7)|12|4|48",
				"Golem (5)|750|1|750", "Veneno (3)|125|2|250", "Total|||1048"), linhas.subList(5, 11));
	}

	@Test
	public void espacoUtilizado() {
		CalcActivity activity = abrir();
		digitar(activity, R.id.editTextQtBB, "10", R.id.spinnerBB, 1);
		digitar(activity, R.id.editTextQtDg, "2", R.id.spinnerDG, 1);
		digitar(activity, R.id.editTextQtRAIO, "3", R.id.spinnerRAIO, 1);
		digitar(activity, R.id.editTextQtLAVA, "1", R.id.spinnerLava, 1);
		digitar(activity, R.id.editTextQtPRECIPITACAO, "4", R.id.spinnerPRECIPITACAO, 1);

		List<String> linhas = calcular(activity);
		int fim = linhas.size();
		// The two space rows always end the table: troop units give 80 here and spell units give
		// 10.
		assertEquals(Arrays.asList("Espaço de tropas|||80", "Espaço de feitiços|||10"), linhas.subList(fim - 2, fim));
	}

	@Test
	public void quantidadesIgnoradas() {
		CalcActivity activity = abrir();
		List<String> vazio = Arrays.asList("Resumo", "Elixir", "Tropa|Un.|Qtd|Total", "Total|||0", "",
				"Elixir Negro", "Tropa|Un.|Qtd|Total", "Total|||0", "", "Espaço de tropas|||0",
				"Espaço de feitiços|||0");
		assertEquals(vazio, calcular(activity));

		// A non-numeric quantity and a negative one both add no row, so the result matches the
		// empty table.
		digitar(activity, R.id.editTextQtArc, "abc", R.id.spinnerArch, 2);
		digitar(activity, R.id.editTextQtGOLEM, "-3", R.id.spinnerGOLEM, 2);
		assertEquals(vazio, calcular(activity));
	}

	@Test
	public void limpar() {
		CalcActivity activity = abrir();
		for (int campo : CAMPOS) {
			((EditText) activity.findViewById(campo)).setText("1");
		}
		int umaTabela = calcular(activity).size();
		// The empty table has 11 rows, and each of the 24 filled fields adds one item row:
		// 11+24=35.
		assertEquals(35, umaTabela);
		assertEquals(umaTabela, calcular(activity).size());

		activity.findViewById(R.id.btLimpar).performClick();
		for (int campo : CAMPOS) {
			assertEquals("", ((EditText) activity.findViewById(campo)).getText().toString());
		}
		// Clearing removes every row, including headers, rather than going back to the 11-row
		// empty table.
		assertTrue(linhas(activity).isEmpty());
		assertEquals(11, calcular(activity).size());
	}

	@Test
	public void guardaOsNiveis() {
		CalcActivity activity = abrir();
		for (int id : SPINNERS) {
			Spinner spinner = (Spinner) activity.findViewById(id);
			spinner.setSelection(spinner.getCount() - 1);
		}
		// The levels are only expected back after a calculation has been run with them selected.
		calcular(activity);

		// A second, separately built activity must come up with each spinner on the last level
		// chosen in the first.
		CalcActivity denovo = abrir();
		for (int id : SPINNERS) {
			Spinner spinner = (Spinner) denovo.findViewById(id);
			assertEquals(spinner.getCount() - 1, spinner.getSelectedItemPosition());
		}
	}

	@Test
	public void sobre() {
		CalcActivity activity = abrir();
		// The `PopupMenu` only supplies an empty `Menu` for `onCreateOptionsMenu` to fill.
		Menu menu = new PopupMenu(activity, activity.findViewById(R.id.table)).getMenu();
		activity.onCreateOptionsMenu(menu);
		MenuItem item = menu.findItem(R.id.action_settings);
		assertEquals("Sobre", item.getTitle().toString());

		// Routing through `onMenuItemSelected` with the options-panel feature reaches the same
		// handler a real menu press would.
		activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, item);
		AlertDialog dialogo = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialogo.isShowing());
		assertEquals("About", shadowOf(dialogo).getTitle().toString());
		assertEquals(activity.getString(R.string.about), shadowOf(dialogo).getMessage().toString());
		assertEquals("OK", dialogo.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
	}
}

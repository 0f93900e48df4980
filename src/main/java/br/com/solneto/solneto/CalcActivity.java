/*
 * Works out the elixir and dark elixir cost and the housing space of an army from counts typed
 * into text fields, each paired with a level spinner, and shows the result as rows of a
 * TableLayout. onCreate finds the fields, fills each of the 24 level spinners with its list, wires
 * the two buttons and then restores the last saved level of each spinner from the default
 * SharedPreferences. Pressing calculate rebuilds the table: calcElixir and then calcElixirNegro
 * read each field and spinner, add a row through addRow for each positive count, and accumulate
 * space in two shared fields; the chosen levels are saved afterwards. The clear button empties the
 * fields and the table only.
 */
package br.com.solneto.solneto;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import br.com.solneto.adapter.Element;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

public class CalcActivity extends ActionBarActivity {
	/**
	 * Running space totals shared by calcElixir, calcElixirNegro and calcular: a troop count times
	 * its entry's getEspaco() goes into TOTALTROPAS, a spell count times it into TOTALFEITICOS.
	 * calcElixir zeroes both at its start and calcElixirNegro only adds to them, so the two must
	 * run in that order for the displayed totals to cover both sections. The values stay in place
	 * between calculations and are rewritten on the next one.
	 */
	int TOTALFEITICOS, TOTALTROPAS;

	/**
	 * Quantity inputs, one per unit, each paired with the spinner of the same unit. The calc
	 * methods parse their text as an int on every calculation; empty or non-numeric text counts as
	 * zero, and limpar blanks them all.
	 */
	EditText editARC;
	EditText editBB;
	EditText editBL;
	EditText editBRUXA;
	EditText editCORREDOR;
	EditText editCURA;
	EditText editCURANDEIRA;
	EditText editDG;
	EditText editFURIA;
	EditText editGELO;
	EditText editGG;
	EditText editGOBLIN;
	EditText editGOLEM;
	EditText editLAVA;
	EditText editMG;
	EditText editPEKKA;
	EditText editPRECIPITACAO;
	EditText editPULO;
	EditText editQM;
	EditText editRAIO;
	EditText editSERVO;
	EditText editTERREMOTO;
	EditText editVALK;
	EditText editVENENO;

	/**
	 * Level lists backing the spinners' ArrayAdapters, built once in popularSpinner. In every list
	 * the entry titles run "1", "2", "3" and so on in list order, so an entry's title equals its
	 * position plus one; saveTroops and getValues depend on this to store a selection by title and
	 * restore it by position.
	 */
	List<Element> spinnerArch, spinnerBB, spinnerBL, spinnerBRUXA, spinnerCORREDOR, spinnerCURA, spinnerDG,
				  spinnerFCURA, spinnerFURIA, spinnerGELO, spinnerGG, spinnerGOLEM, spinnerGoblin, spinnerLAVA,
				  spinnerMG, spinnerPEKKA, spinnerPRECIPITACAO, spinnerPULO, spinnerQM, spinnerRAIO, spinnerSERVO,
				  spinnerTERREMOTO, spinnerVALK, spinnerVENENO;
	
	/**
	 * Builds the screen in an order the later steps rely on: setContentView must come before any
	 * findViewById, the quantity fields must be assigned before either button can call calcular or
	 * limpar, and popularSpinner must give the spinners their adapters before getValues moves
	 * their selection.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_calc);
		
		// Zeroed here as well, although calcElixir resets both again at the start of each
		// calculation.
		TOTALTROPAS = 0;
		TOTALFEITICOS = 0;
		
		// Cache the 24 quantity fields; the calc methods and limpar use these references, while
		// the spinners are looked up again with findViewById every time they are needed.
		editBB = (EditText) findViewById(R.id.editTextQtBB);
		editARC = (EditText) findViewById(R.id.editTextQtArc);
		editGOBLIN = (EditText) findViewById(R.id.editTextQtGoblin);
		editGG = (EditText) findViewById(R.id.editTextQtGG);
		editQM = (EditText) findViewById(R.id.editTextQtQm);
		editMG = (EditText) findViewById(R.id.editTextQtMG);
		editBL = (EditText) findViewById(R.id.editTextQtBL);
		editCURANDEIRA = (EditText) findViewById(R.id.editTextQtCura);
		editDG = (EditText) findViewById(R.id.editTextQtDg);
		editPEKKA = (EditText) findViewById(R.id.editTextQtPEKKA);
		editSERVO = (EditText) findViewById(R.id.editTextQtServo);
		editCORREDOR = (EditText) findViewById(R.id.editTextQtCorredor);
		editVALK = (EditText) findViewById(R.id.editTextQtValk);
		editGOLEM = (EditText) findViewById(R.id.editTextQtGOLEM);
		editBRUXA = (EditText) findViewById(R.id.editTextQtBRUXA);
		editLAVA = (EditText) findViewById(R.id.editTextQtLAVA);
		editRAIO = (EditText) findViewById(R.id.editTextQtRAIO);
		editCURA = (EditText) findViewById(R.id.editTextQtFCURA);
		editFURIA = (EditText) findViewById(R.id.editTextQtFURIA);
		editPULO = (EditText) findViewById(R.id.editTextQtPULO);
		editGELO = (EditText) findViewById(R.id.editTextQtGELO);
		editVENENO = (EditText) findViewById(R.id.editTextQtVENENO);
		editTERREMOTO = (EditText) findViewById(R.id.editTextQtTERREMOTO);
		editPRECIPITACAO = (EditText) findViewById(R.id.editTextQtPRECIPITACAO);
		
		Button btCalc = (Button)findViewById(R.id.btCalc);
		// Each press of calculate rebuilds the whole result table from the current inputs and then
		// saves the spinner levels.
		btCalc.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				calcular();				
			}
		});
		
		//carregar spinners
		popularSpinner();
		
		Button btLimpar = (Button)findViewById(R.id.btLimpar);
		// The clear button empties the inputs and the result table but leaves spinner selections
		// and stored preferences as they are.
		btLimpar.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				limpar();				
			}
		});
		
		// Restore the saved levels now that popularSpinner has filled each spinner; on a first run
		// no key exists yet, so each spinner goes to position 0.
		getValues();
		
		// 1. Get a reference to your AdView.
		AdView mAdView = (AdView) findViewById(R.id.adView);

		// 2. Load an ad into your AdView.
		AdRequest adRequest = new AdRequest.Builder().build();
		// Load a banner into the layout's AdView with a request built from default builder
		// settings.
		mAdView.loadAd(adRequest);
	}
	
	/**
	 * Blanks all 24 quantity fields, so the next calculate reads each one as zero through the
	 * NumberFormatException path, and removes every row of the result table, header rows included.
	 * Spinner selections, the two space total fields and the stored preferences are left
	 * unchanged; calcular recomputes the totals from scratch anyway.
	 */
	private void limpar()
	{
		editBB.setText("");
		editARC.setText("");
		editGOBLIN.setText("");
		editGG.setText("");
		editQM.setText("");
		editMG.setText("");
		editBL.setText("");
		editCURANDEIRA.setText("");
		editDG.setText("");
		editPEKKA.setText("");
		editSERVO.setText("");
		editCORREDOR.setText("");
		editVALK.setText("");
		editGOLEM.setText("");
		editBRUXA.setText("");
		editLAVA.setText("");
		editRAIO.setText("");
		editCURA.setText("");
		editFURIA.setText("");
		editPULO.setText("");
		editGELO.setText("");
		editVENENO.setText("");
		editTERREMOTO.setText("");
		editPRECIPITACAO.setText("");
		
		TableLayout tl = (TableLayout) findViewById(R.id.table);
		tl.removeAllViews();
	}

	/**
	 * Rebuilds the result table and saves the levels. Rows are appended in display order: a title
	 * row; for elixir a coloured header, a column header row (name, unit cost, count, total), one
	 * row per positive count and a total row; a blank spacer; the same block for dark elixir;
	 * another spacer; then the troop space and spell space rows. Because addRow only appends, each
	 * section's header rows must be added before its calc method runs and its total row after.
	 */
	private void calcular()
	{
		// Reset here as well as in calcElixir; TOTALFEITICOS is only reset inside calcElixir,
		// which is why calcElixir has to be the first calc method called below.
		TOTALTROPAS = 0;
		
		// crio a lista
		TableLayout tl = (TableLayout) findViewById(R.id.table);
		// Drop the previous result first; without this each press would append another full copy
		// of the table below the old one.
		tl.removeAllViews();

		TableRow tbrow0 = new TableRow(this);
		tbrow0.setBackgroundColor(Color.DKGRAY);
		TextView tTitle = new TextView(this);		
		tTitle.setTextColor(Color.WHITE);
		tTitle.setBackgroundColor(Color.DKGRAY);
		tTitle.setText(R.string.resumo);
		tbrow0.addView(tTitle);

		TextView tElixir = new TextView(this);
		tElixir.setTextColor(Color.WHITE);

		tElixir.setText(R.string.elixir);

		TableRow tbrow1 = new TableRow(this);
		tbrow1.setBackgroundColor(Color.MAGENTA);
		tbrow1.addView(tElixir);

		TextView tTropa = new TextView(this);
		tTropa.setText(R.string.tropa);
		TextView tUni = new TextView(this);
		// Column headers are fixed text; the four cells line up with the four views addRow creates
		// for each unit row.
		tUni.setText("Un.");
		TextView tQtd = new TextView(this);
		tQtd.setText("Qtd");
		TextView tTotal = new TextView(this);
		tTotal.setText("Total");

		TableRow tbrow2 = new TableRow(this);
		tbrow2.addView(tTropa);
		tbrow2.addView(tUni);
		tbrow2.addView(tQtd);
		tbrow2.addView(tTotal);
		
		tl.addView(tbrow0);
		tl.addView(tbrow1);
		// The three header rows must be in the table before calcElixir runs, since every addRow
		// call it makes lands after whatever rows already exist.
		tl.addView(tbrow2);
		
		//chama o calculo das tropas
		int totalElixir = calcElixir();
		 
		TextView tTotalElixir = new TextView(this);
		tTotalElixir.setTextColor(Color.WHITE);
		tTotalElixir.setText(R.string.totalElixir);		
		
		TextView tTotalElixir1 = new TextView(this);
		tTotalElixir1.setTextColor(Color.WHITE);
		tTotalElixir1.setText(totalElixir + "");

		TableRow tbrow3 = new TableRow(this);
		tbrow3.setBackgroundColor(Color.MAGENTA);
		tbrow3.addView(tTotalElixir);
		// Two empty TextViews fill the unit and count columns so the total value lands in the
		// fourth column, under the "Total" header.
		tbrow3.addView(new TextView(this));
		tbrow3.addView(new TextView(this));
		tbrow3.addView(tTotalElixir1);

		tl.addView(tbrow3);

		TableRow tbrow4 = new TableRow(this);
		tbrow4.addView(new TextView(this));
		// A row holding one empty TextView acts as a blank line between the two sections.
		tl.addView(tbrow4);
		
		TextView tElixirNegro = new TextView(this);
		tElixirNegro.setTextColor(Color.WHITE);

		tElixirNegro.setText(R.string.elixirNegro);

		TableRow tbrownegro = new TableRow(this);
		tbrownegro.setBackgroundColor(Color.BLACK);
		tbrownegro.addView(tElixirNegro);

		tl.addView(tbrownegro);
		
		TextView tTropan = new TextView(this);
		tTropan.setText(R.string.tropa);
		TextView tUnin = new TextView(this);
		tUnin.setText("Un.");
		TextView tQtdn = new TextView(this);
		tQtdn.setText("Qtd");
		TextView tTotaln = new TextView(this);
		tTotaln.setText("Total");

		TableRow tbrown = new TableRow(this);
		tbrown.addView(tTropan);
		tbrown.addView(tUnin);
		tbrown.addView(tQtdn);
		tbrown.addView(tTotaln);
		// Dark elixir column headers go in before calcElixirNegro for the same reason: its addRow
		// calls append below them.
		tl.addView(tbrown);
		
		//chama o calculo das tropas
		int totalElixirNegro = calcElixirNegro();
		 
		TextView tTotalElixirn = new TextView(this);
		tTotalElixirn.setTextColor(Color.WHITE);
		// The dark elixir total row reuses the same label resource as the elixir total; the black
		// row colour is what sets it apart in the table.
		tTotalElixirn.setText(R.string.totalElixir);		
		
		TextView tTotalElixir1n = new TextView(this);
		tTotalElixir1n.setTextColor(Color.WHITE);
		tTotalElixir1n.setText(totalElixirNegro + "");

		TableRow tbrow3n = new TableRow(this);
		tbrow3n.setBackgroundColor(Color.BLACK);
		tbrow3n.addView(tTotalElixirn);
		tbrow3n.addView(new TextView(this));
		tbrow3n.addView(new TextView(this));
		tbrow3n.addView(tTotalElixir1n);

		tl.addView(tbrow3n);
		
		TableRow tbrowb = new TableRow(this);
		tbrowb.addView(new TextView(this));
		tl.addView(tbrowb);
		
		TextView tEspacoTropas = new TextView(this);
		tEspacoTropas.setTextColor(Color.WHITE);
		tEspacoTropas.setText(R.string.espacoUtilizado);		
		TextView tTotalEspacoTropas = new TextView(this);
		tTotalEspacoTropas.setTextColor(Color.WHITE);		
		// At this point TOTALTROPAS holds elixir and dark troop space together, because calcElixir
		// zeroed it and calcElixirNegro added its share on top.
		tTotalEspacoTropas.setText("" + TOTALTROPAS);
		TableRow tbrow5 = new TableRow(this);
		tbrow5.setBackgroundColor(Color.DKGRAY);	
		tbrow5.addView(tEspacoTropas);
		tbrow5.addView(new TextView(this));
		tbrow5.addView(new TextView(this));
		tbrow5.addView(tTotalEspacoTropas);

		tl.addView(tbrow5);
		
		TextView tEspacoFeitico = new TextView(this);
		tEspacoFeitico.setTextColor(Color.WHITE);
		tEspacoFeitico.setText(R.string.espacoFeitico);
		TextView tTotalEspacoFeiticos = new TextView(this);
		tTotalEspacoFeiticos.setTextColor(Color.WHITE);
		// TOTALFEITICOS combines the elixir spells from calcElixir with the veneno, terremoto and
		// precipitacao inputs from calcElixirNegro.
		tTotalEspacoFeiticos.setText("" + TOTALFEITICOS);		
		TableRow tbrow6 = new TableRow(this);
		tbrow6.setBackgroundColor(Color.DKGRAY);
		tbrow6.addView(tEspacoFeitico);
		tbrow6.addView(new TextView(this));
		tbrow6.addView(new TextView(this));
		tbrow6.addView(tTotalEspacoFeiticos);
		tl.addView(tbrow6);
        
		// Levels are saved on every calculation, whatever the counts are, so the spinners reopen
		// at the last levels used even after limpar.
		saveTroops();
	}
	
	//CALCULO DO ELIXIR NEGRO
	private int calcElixirNegro()
	{
		// Sums the dark elixir cost of the servo, corredor, valk, golem, bruxa and lava inputs and
		// of the veneno, terremoto and precipitacao spell inputs, appending a table row for each
		// positive count in that order. Troop space goes into TOTALTROPAS and spell space into
		// TOTALFEITICOS; neither is reset here, so this must run after calcElixir, which zeroes
		// them. Only the cost total is returned.
		int total = 0;
		Spinner s;
		//-------------------------------------SERVO---------------------------------------------------
		int servo;
		 
		// Placeholder with zero figures; it is replaced by the spinner's selected entry only when
		// parsing succeeds, and it never feeds a row, because a failed parse leaves the count at
		// 0.
		Element lservo = new Element("", 0, 0);
		try
		{			 
			// Parsing comes first inside the try, so empty, non-numeric or out-of-int-range text
			// throws NumberFormatException before the spinner lookup, and the count falls back to
			// 0.
			servo = Integer.parseInt(editSERVO.getText().toString());

			s = (Spinner)findViewById(R.id.spinnerServo);
			lservo = (Element) s.getSelectedItem();		 
		}
		catch(NumberFormatException e)
		{
			servo = 0;
		}
		 
		// Only a positive count contributes; zero and negative numbers parse without error but add
		// no space, cost or row. Example: a count of 3 with a selected entry whose getEspaco() is
		// 2 and getValue() is 9 adds 6 to TOTALTROPAS, 27 to the total and one row showing 9, 3
		// and 27.
		if(servo > 0)
		{
			TOTALTROPAS += lservo.getEspaco()*servo;
			total += lservo.getValue()*servo;
			// The row label is the unit's string resource followed by the selected entry's title;
			// addRow appends it below the dark elixir column headers.
			addRow(lservo, getApplicationContext().getString(R.string.servo), servo);
		}
		 
		//-------------------------------------CORREDOR---------------------------------------------------
		int corredor;
		 
		Element lcorredor = new Element("", 0, 0);
		try
		{
			corredor = Integer.parseInt(editCORREDOR.getText().toString());
			s = (Spinner)findViewById(R.id.spinnerCorredor);
			lcorredor = (Element) s.getSelectedItem();	
		}
		catch(NumberFormatException e)
		{
			corredor = 0;
		}
		 
		if(corredor > 0)
		{
			TOTALTROPAS += lcorredor.getEspaco()*corredor;
			total += lcorredor.getValue()*corredor;
			addRow(lcorredor,  getApplicationContext().getString(R.string.corredor), corredor);
		}
		 
		//-------------------------------------VALQUIRIA---------------------------------------------------
		int valk;
		   
		Element lvalk = new Element("", 0, 0);
		try
		{
			valk = Integer.parseInt(editVALK.getText().toString());
			s = (Spinner)findViewById(R.id.spinnerValk);
			lvalk = (Element) s.getSelectedItem();	
		}
		catch(NumberFormatException e)
		{
			valk = 0;
		}
		 
		if(valk > 0)
		{
			TOTALTROPAS += lvalk.getEspaco()*valk;
			total += lvalk.getValue()*valk;
			addRow(lvalk,  getApplicationContext().getString(R.string.valk), valk);
		}
		 
		//-------------------------------------GOLEM---------------------------------------------------
		int golem;
		   
		Element lgolem = new Element("", 0, 0);
		try
		{
			golem = Integer.parseInt(editGOLEM.getText().toString());
			s = (Spinner)findViewById(R.id.spinnerGOLEM);
			lgolem = (Element) s.getSelectedItem();	
		}
		catch(NumberFormatException e)
		{
			golem = 0;
		}
		 
		if(golem > 0)
		{
			TOTALTROPAS += lgolem.getEspaco()*golem;
			total += lgolem.getValue()*golem;
			addRow(lgolem,  getApplicationContext().getString(R.string.golem), golem);
		}
		  
		//-------------------------------------BRUXA---------------------------------------------------
		int bruxa;
		   
		Element lbruxa = new Element("", 0, 0);
		try
		{
			bruxa = Integer.parseInt(editBRUXA.getText().toString());
			s = (Spinner)findViewById(R.id.spinnerBruxa);
			lbruxa = (Element) s.getSelectedItem();	
		}
		catch(NumberFormatException e)
		{
			bruxa = 0;
		}
		 
		if(bruxa > 0)
		{
			TOTALTROPAS += lbruxa.getEspaco()*bruxa;
			total += lbruxa.getValue()*bruxa;
			addRow(lbruxa,  getApplicationContext().getString(R.string.bruxa), bruxa);
		}
		  
		//-------------------------------------LAVA---------------------------------------------------
		int lava;
		   
		Element llava = new Element("", 0, 0);
		try
		{
			lava = Integer.parseInt(editLAVA.getText().toString());
			s = (Spinner)findViewById(R.id.spinnerLava);
			llava = (Element) s.getSelectedItem();	
		}
		catch(NumberFormatException e)
		{
			lava = 0;
		}
		 
		if(lava > 0)
		{
			TOTALTROPAS += llava.getEspaco()*lava;
			total += llava.getValue()*lava;
			addRow(llava,  getApplicationContext().getString(R.string.lava), lava);
		}
                         
		//-------------------------------------Fer.VENENO---------------------------------------------------
		int veneno;
		   
		Element lveneno = new Element("", 0, 0);
		try
		{
			veneno = Integer.parseInt(editVENENO.getText().toString());
			s = (Spinner)findViewById(R.id.spinnerVENENO);
			lveneno = (Element) s.getSelectedItem();	
		}
		catch(NumberFormatException e)
		{
			veneno = 0;
		}
		 
		if(veneno > 0)
		{
			// Spell inputs add space to TOTALFEITICOS instead of TOTALTROPAS, while their cost
			// still counts toward the dark elixir total returned here.
			TOTALFEITICOS += lveneno.getEspaco()*veneno;
			total += lveneno.getValue()*veneno;
			addRow(lveneno,  getApplicationContext().getString(R.string.veneno), veneno);
		}
		
		//-------------------------------------Fer.TERREMOTO---------------------------------------------------
		int terremoto;
		   
		Element lterremoto = new Element("", 0, 0);
		try
		{
			terremoto = Integer.parseInt(editTERREMOTO.getText().toString());
			s = (Spinner)findViewById(R.id.spinnerTERREMOTO);
			lterremoto = (Element) s.getSelectedItem();	
		}
		catch(NumberFormatException e)
		{
			terremoto = 0;
		}
		 
		if(terremoto > 0)
		{
			TOTALFEITICOS += lterremoto.getEspaco()*terremoto;
			total += lterremoto.getValue()*terremoto;
			addRow(lterremoto,  getApplicationContext().getString(R.string.terremoto), terremoto);
		}
		
		//-------------------------------------Fer.PRECIPITACAO---------------------------------------------------
		int precipitacao;
		   
		Element lprecipitacao = new Element("", 0, 0);
		try
		{
			precipitacao = Integer.parseInt(editPRECIPITACAO.getText().toString());
			s = (Spinner)findViewById(R.id.spinnerPRECIPITACAO);
			lprecipitacao = (Element) s.getSelectedItem();	
		}
		catch(NumberFormatException e)
		{
			precipitacao = 0;
		}
		 
		if(precipitacao > 0)
		{
			TOTALFEITICOS += lprecipitacao.getEspaco()*precipitacao;
			total += lprecipitacao.getValue()*precipitacao;
			addRow(lprecipitacao,  getApplicationContext().getString(R.string.precipitacao), precipitacao);
		}
                	
		// Only the cost is returned; the space contributions stay in the two fields for calcular
		// to display.
		return total;
	}
	
	//CALCULO DO ELIXIR
	private int calcElixir()
	{
		// Sums the elixir cost of the ten troop inputs (bb through pekka) and the five spell
		// inputs (raio, cura, furia, pulo, gelo), appending a row per positive count in that
		// order. It is the first calc method calcular calls, so it resets both space totals;
		// calcElixirNegro then adds its share on top.
		int total = 0;
		// Zeroing both totals here keeps repeated presses of calculate from adding onto the
		// previous result.
		TOTALTROPAS = 0;
		TOTALFEITICOS = 0;
		Spinner s;
		//-------------------------------------BÁRBARO---------------------------------------------------
		int barb;
		 
		Element lbarb = new Element("", 0, 0);
		try
		{			 
			barb = Integer.parseInt(editBB.getText().toString());

			s = (Spinner)findViewById(R.id.spinnerBB);
			lbarb = (Element) s.getSelectedItem();
		}
		catch(NumberFormatException e)
		{
			barb = 0;
		}
		 
		// Example: 10 in the field with a selected entry whose getValue() is 60 and getEspaco() is
		// 1 gives TOTALTROPAS 10, total 600 and a row showing 60, 10 and 600.
		if(barb > 0)
		{
			TOTALTROPAS += lbarb.getEspaco()*barb;
			// Assigns rather than adds, which gives the same result only while this block runs
			// first and total is still 0.
			total = barb*lbarb.getValue();
			addRow(lbarb, getApplicationContext().getString(R.string.bb), barb);
		}
		 
		//-------------------------------------ARCQUEIRA---------------------------------------------------
		int arc;
		 
		// Every block repeats the same parse, look up, multiply and add steps; a new unit needs
		// its field, spinner id, string resource and preference key kept consistent across this
		// method, popularSpinner, saveTroops and getValues.
		Element larc = new Element("", 0, 0);
		try
		{
			arc = Integer.parseInt(editARC.getText().toString());

			s = (Spinner)findViewById(R.id.spinnerArch);
			larc = (Element) s.getSelectedItem();	 
		}
		catch(NumberFormatException e)
		{
			arc = 0;
		}
		 
		if(arc > 0)
		{
			TOTALTROPAS += larc.getEspaco()*arc;
			total += larc.getValue()*arc;
			addRow(larc,  getApplicationContext().getString(R.string.arq), arc);
		}
		  
		//-------------------------------------GG---------------------------------------------------
		int gg;
		   
		Element lgg = new Element("", 0, 0);
		try
		{
			gg = Integer.parseInt(editGG.getText().toString());
				
			s = (Spinner)findViewById(R.id.spinnerGG);
			lgg = (Element) s.getSelectedItem();	 
		}
		catch(NumberFormatException e)
		{
			gg = 0;
		}
		 
		if(gg > 0)
		{
			TOTALTROPAS += lgg.getEspaco()*gg;
			total += lgg.getValue()*gg;
			addRow(lgg,  getApplicationContext().getString(R.string.gg), gg);    	    
		}
		   
		//-------------------------------------GOBLIN---------------------------------------------------
		int goblin;
		   
		Element lgoblin = new Element("", 0, 0);
		try
		{
			goblin = Integer.parseInt(editGOBLIN.getText().toString());			
			s = (Spinner)findViewById(R.id.spinnerGoblin);
			lgoblin = (Element) s.getSelectedItem();	 
		}
		catch(NumberFormatException e)
		{
			goblin = 0;
		}
		 
		if(goblin > 0)
		{
			TOTALTROPAS += lgoblin.getEspaco()*goblin;
			total += lgoblin.getValue()*goblin;
			addRow(lgoblin,  getApplicationContext().getString(R.string.goblin), goblin);
		}
		   
		//------------------------------------Q.MAGICO---------------------------------------------------
		int qm;
		   
		Element lqm = new Element("", 0, 0);
		try
		{
			qm = Integer.parseInt(editQM.getText().toString());
				
			s = (Spinner)findViewById(R.id.spinnerQM);
			lqm = (Element) s.getSelectedItem();	 
		}
		catch(NumberFormatException e)
		{
			qm = 0;
		}
		 
		if(qm > 0)
		{
			TOTALTROPAS += lqm.getEspaco()*qm;
			total += lqm.getValue()*qm;
			addRow(lqm,  getApplicationContext().getString(R.string.qm), qm);
		}
		  
		//-------------------------------------BALAO---------------------------------------------------
		int bl;
		   
		Element lbl = new Element("", 0, 0);
		try
		{
			bl = Integer.parseInt(editBL.getText().toString());
					
			s = (Spinner)findViewById(R.id.spinnerBL);
			lbl = (Element) s.getSelectedItem();
		}
		catch(NumberFormatException e)
		{
			bl = 0;
		}
		 
		if(bl > 0)
		{
			TOTALTROPAS += lbl.getEspaco()*bl;
			total += lbl.getValue()*bl;
			addRow(lbl,  getApplicationContext().getString(R.string.bl), bl);
		}
		   
		//-------------------------------------MAGO---------------------------------------------------
		int mago;
		   
		Element lmago = new Element("", 0, 0);
		try
		{
			mago = Integer.parseInt(editMG.getText().toString());
			
			s = (Spinner)findViewById(R.id.spinnerMG);
			lmago = (Element) s.getSelectedItem();	 
		}
		catch(NumberFormatException e)
		{
			mago = 0;
		}
		 
		if(mago > 0)
		{
			TOTALTROPAS += lmago.getEspaco()*mago;
			total += lmago.getValue()*mago;
			addRow(lmago,  getApplicationContext().getString(R.string.mg), mago);
		}
		  
		//-------------------------------------CURANDEIRA---------------------------------------------------
		int curandeira;
		   
		Element lcurandeira = new Element("", 0, 0);
		try
		{
			curandeira = Integer.parseInt(editCURANDEIRA.getText().toString());
				
			s = (Spinner)findViewById(R.id.spinnerCura);
			lcurandeira = (Element) s.getSelectedItem();	 
		}
		catch(NumberFormatException e)
		{
			curandeira = 0;
		}
		 
		if(curandeira > 0)
		{
			TOTALTROPAS += lcurandeira.getEspaco()*curandeira;
			total += lcurandeira.getValue()*curandeira;
			addRow(lcurandeira,  getApplicationContext().getString(R.string.curandeira), curandeira);
		}
		 
		//-------------------------------------DRAGAO---------------------------------------------------
		int drag;
		   
		Element ldrag = new Element("", 0, 0);
		try
		{
			drag = Integer.parseInt(editDG.getText().toString());
				
			s = (Spinner)findViewById(R.id.spinnerDG);
			ldrag = (Element) s.getSelectedItem();	
		}
		catch(NumberFormatException e)
		{
			drag = 0;
		}
		 
		if(drag > 0)
		{
			TOTALTROPAS += ldrag.getEspaco()*drag;
			total += ldrag.getValue()*drag;
			addRow(ldrag,  getApplicationContext().getString(R.string.dg), drag);
		}
	 
		//-------------------------------------PEKKA---------------------------------------------------
		int pekka;
		   
		Element lpekka = new Element("", 0, 0);
		try
		{
			pekka = Integer.parseInt(editPEKKA.getText().toString());
			
			s = (Spinner)findViewById(R.id.spinnerPEKKA);
			lpekka = (Element) s.getSelectedItem();	
		}
		catch(NumberFormatException e)
		{
			pekka = 0;
		}
		 
		if(pekka > 0)
		{
			TOTALTROPAS += lpekka.getEspaco()*pekka;
			total += lpekka.getValue()*pekka;
			addRow(lpekka,  getApplicationContext().getString(R.string.pekka), pekka);
		}
		 
		//-------------------------------------RAIO---------------------------------------------------
		int raio;
		   
		Element lraio = new Element("", 0, 0);
		try
		{
			raio = Integer.parseInt(editRAIO.getText().toString());
			s = (Spinner)findViewById(R.id.spinnerRAIO);
			lraio = (Element) s.getSelectedItem();	 
		}
		catch(NumberFormatException e)
		{
			raio = 0;
		}
		 
		if(raio > 0)
		{
			// From here on the inputs add space to TOTALFEITICOS instead of TOTALTROPAS; their
			// cost still goes into the same elixir total.
			TOTALFEITICOS += lraio.getEspaco()*raio;
			total += lraio.getValue()*raio;
			addRow(lraio,  getApplicationContext().getString(R.string.raio), raio);
		}
                            
		//-------------------------------------FCURA---------------------------------------------------
		int cura;
		   
		Element lcura = new Element("", 0, 0);
		try
		{
			cura = Integer.parseInt(editCURA.getText().toString());
			// This spell's spinner id is spinnerFeiticoCURA and its field is editCURA; spinnerCura
			// and editCURANDEIRA belong to the curandeira troop block above.
			s = (Spinner)findViewById(R.id.spinnerFeiticoCURA);
			lcura = (Element) s.getSelectedItem();	 
		}
		catch(NumberFormatException e)
		{
			cura = 0;
		}
		 
		if(cura > 0)
		{
			TOTALFEITICOS += lcura.getEspaco()*cura;
			total += lcura.getValue()*cura;
			addRow(lcura,  getApplicationContext().getString(R.string.cura), cura);
		}
                        
		//-------------------------------------Fer.FURIA---------------------------------------------------
		int furia;
		   
		Element lfuria = new Element("", 0, 0);
		try
		{
			furia = Integer.parseInt(editFURIA.getText().toString());
			s = (Spinner)findViewById(R.id.spinnerFURIA);
			lfuria = (Element) s.getSelectedItem();	 
		}
		catch(NumberFormatException e)
		{
			furia = 0;
		}
		 
		if(furia > 0)
		{
			TOTALFEITICOS += lfuria.getEspaco()*furia;
			total += lfuria.getValue()*furia;
			addRow(lfuria,  getApplicationContext().getString(R.string.furia), furia);
		}
                        
		//-------------------------------------Fer.PULO---------------------------------------------------
		int pulo;
		   
		Element lpulo = new Element("", 0, 0);
		try
		{
			pulo = Integer.parseInt(editPULO.getText().toString());
			s = (Spinner)findViewById(R.id.spinnerPULO);
			lpulo = (Element) s.getSelectedItem();	 
		}
		catch(NumberFormatException e)
		{
			pulo = 0;
		}
		 
		if(pulo > 0)
		{
			TOTALFEITICOS += lpulo.getEspaco()*pulo;
			total += lpulo.getValue()*pulo;
			addRow(lpulo,  getApplicationContext().getString(R.string.pulo), pulo);
		}
		
		//-------------------------------------Fer.GELO---------------------------------------------------
		int gelo;
		   
		Element lgelo = new Element("", 0, 0);
		try
		{
			gelo = Integer.parseInt(editGELO.getText().toString());
			s = (Spinner)findViewById(R.id.spinnerGELO);
			lgelo = (Element) s.getSelectedItem();	 
		}
		catch(NumberFormatException e)
		{
			gelo = 0;
		}
		 
		if(gelo > 0)
		{
			TOTALFEITICOS += lgelo.getEspaco()*gelo;
			total += lgelo.getValue()*gelo;
			addRow(lgelo,  getApplicationContext().getString(R.string.gelo), gelo);
		}

		// The returned cost covers only the rows this method added; the dark elixir part comes
		// from calcElixirNegro.
		return total;
	}
	
	/**
	 * Appends one four-cell row to the result table: the given name with the entry title in
	 * parentheses, the entry's getValue() as unit cost, the count, and their product. Example:
	 * title "3", getValue() 60 and count 10 give "name (3)", "60", "10" and "600". It does not
	 * touch any totals; callers add the same product to their own total separately.
	 */
	private void addRow(Element troop, String troopName, int qt)
	{
		TableLayout tl = (TableLayout) findViewById(R.id.table);
		TableRow tr = new TableRow(this);
		tr.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT));
		TextView labelInfo = new TextView(this);
		// The id is the table's current child count plus one, so it differs from row to row within
		// one table build and starts over once the table is cleared.
		labelInfo.setId(tl.getChildCount()+1);		
		labelInfo.setText(troopName + " (" + troop.getTitle() + ")");
		labelInfo.setTextColor(Color.BLACK);
		tr.addView(labelInfo);        
		TextView valueUni = new TextView(this);
		valueUni.setText(troop.getValue() + "");
		valueUni.setTextColor(Color.BLACK);
		tr.addView(valueUni);
		TextView valueQtd = new TextView(this);
		valueQtd.setText(qt + "");
		valueQtd.setTextColor(Color.BLACK);
		tr.addView(valueQtd);
		TextView valueTotal = new TextView(this);
		valueTotal.setText((troop.getValue()*qt) + "");
		valueTotal.setTextColor(Color.BLACK);
		tr.addView(valueTotal);
		tl.addView(tr);               
	}
	
	/**
	 * Builds the level list for each of the 24 spinners and binds it through an ArrayAdapter with
	 * the platform's simple spinner item and dropdown layouts. The entries carry the per-level
	 * figures the calc methods multiply by the counts, and their titles are level numbers starting
	 * at "1" without gaps, which saveTroops and getValues depend on. Called once from onCreate,
	 * before getValues.
	 */
	private void popularSpinner()
	{
		//Spinner Barbaro
		spinnerBB = new ArrayList<Element>();
		spinnerBB.add(new Element("1", 25, 1));
		spinnerBB.add(new Element("2", 40, 1));
		spinnerBB.add(new Element("3", 60, 1));
		spinnerBB.add(new Element("4", 100, 1));
		spinnerBB.add(new Element("5", 150, 1));
		spinnerBB.add(new Element("6", 200, 1));
		spinnerBB.add(new Element("7", 250, 1));
				
		// getSelectedItem() on this spinner returns the Element at the selected position of
		// spinnerBB, which is what the calc methods and saveTroops cast it to.
		ArrayAdapter<Element> adapter = new ArrayAdapter<Element>(this, android.R.layout.simple_spinner_item, spinnerBB);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		Spinner sItems = (Spinner) findViewById(R.id.spinnerBB);
		sItems.setAdapter(adapter);
		
		//Spinner Arqueira
		spinnerArch = new ArrayList<Element>();
		spinnerArch.add(new Element("1", 50, 1));
		spinnerArch.add(new Element("2", 80, 1));
		spinnerArch.add(new Element("3", 120, 1));
		spinnerArch.add(new Element("4", 200, 1));
		spinnerArch.add(new Element("5", 300, 1));
		spinnerArch.add(new Element("6", 400, 1));
		spinnerArch.add(new Element("7", 500, 1));
				
		ArrayAdapter<Element> adapterArc = new ArrayAdapter<Element>(this, android.R.layout.simple_spinner_item, spinnerArch);
		adapterArc.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		Spinner sItemsArch = (Spinner) findViewById(R.id.spinnerArch);
		sItemsArch.setAdapter(adapterArc);
		//----------------------------------------------------------------------------------------------
		
		//Spinner GOBLIN
		spinnerGoblin = new ArrayList<Element>();
		spinnerGoblin.add(new Element("1", 25, 1));
		spinnerGoblin.add(new Element("2", 40, 1));
		spinnerGoblin.add(new Element("3", 60, 1));
		spinnerGoblin.add(new Element("4", 80, 1));
		spinnerGoblin.add(new Element("5", 100, 1));
		spinnerGoblin.add(new Element("6", 150, 1));
				
		ArrayAdapter<Element> adapterGoblin = new ArrayAdapter<Element>(this, android.R.layout.simple_spinner_item, spinnerGoblin);
		adapterGoblin.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		Spinner sItemsGoblin = (Spinner) findViewById(R.id.spinnerGoblin);
		sItemsGoblin.setAdapter(adapterGoblin);
		//-----------------------------------------------------------------------------------------------
		
		//Spinner GG
		spinnerGG = new ArrayList<Element>();
		spinnerGG.add(new Element("1", 250, 5));
		spinnerGG.add(new Element("2", 750, 5));
		spinnerGG.add(new Element("3", 1250, 5));
		spinnerGG.add(new Element("4", 1750, 5));
		spinnerGG.add(new Element("5", 2250, 5));
		spinnerGG.add(new Element("6", 3000, 5));
		spinnerGG.add(new Element("7", 3500, 5));
				
		ArrayAdapter<Element> adapterGG = new ArrayAdapter<Element>(this, android.R.layout.simple_spinner_item, spinnerGG);
		adapterGG.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		Spinner sItemsGG = (Spinner) findViewById(R.id.spinnerGG);
		sItemsGG.setAdapter(adapterGG);
		//-----------------------------------------------------------------------------------------------
		
		//Spinner Q.MAGICO
		spinnerQM = new ArrayList<Element>();
		spinnerQM.add(new Element("1", 1000, 2));
		spinnerQM.add(new Element("2", 1500, 2));
		spinnerQM.add(new Element("3", 2000, 2));
		spinnerQM.add(new Element("4", 2500, 2));
		spinnerQM.add(new Element("5", 3000, 2));
		spinnerQM.add(new Element("6", 3500, 2));
				
		ArrayAdapter<Element> adapterQM = new ArrayAdapter<Element>(this, android.R.layout.simple_spinner_item, spinnerQM);
		adapterQM.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		Spinner sItemsQM = (Spinner) findViewById(R.id.spinnerQM);
		sItemsQM.setAdapter(adapterQM);
		//-----------------------------------------------------------------------------------------------
				
		//Spinner Balao
		spinnerBL = new ArrayList<Element>();
		spinnerBL.add(new Element("1", 2000, 5));
		spinnerBL.add(new Element("2", 2500, 5));
		spinnerBL.add(new Element("3", 3000, 5));
		spinnerBL.add(new Element("4", 3500, 5));
		spinnerBL.add(new Element("5", 4000, 5));
		spinnerBL.add(new Element("6", 4500, 5));
				
		ArrayAdapter<Element> adapterBL = new ArrayAdapter<Element>(this, android.R.layout.simple_spinner_item, spinnerBL);
		adapterBL.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		Spinner sItemsBL = (Spinner) findViewById(R.id.spinnerBL);
		sItemsBL.setAdapter(adapterBL);
		//-----------------------------------------------------------------------------------------------
		
		//Spinner Mago
		spinnerMG = new ArrayList<Element>();
		spinnerMG.add(new Element("1", 1500, 4));
		spinnerMG.add(new Element("2", 2000, 4));
		spinnerMG.add(new Element("3", 2500, 4));
		spinnerMG.add(new Element("4", 3000, 4));
		spinnerMG.add(new Element("5", 3500, 4));
		spinnerMG.add(new Element("6", 4000, 4));
				
		ArrayAdapter<Element> adapterMG = new ArrayAdapter<Element>(this, android.R.layout.simple_spinner_item, spinnerMG);
		adapterMG.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		Spinner sItemsMG = (Spinner) findViewById(R.id.spinnerMG);
		sItemsMG.setAdapter(adapterMG);
		//-----------------------------------------------------------------------------------------------
		
		//Spinner Curandeira
		spinnerCURA = new ArrayList<Element>();
		// Only four levels here, so the stored "curandeira" value ranges from 1 to 4 and restores
		// to positions 0 to 3.
		spinnerCURA.add(new Element("1", 5000, 14));
		spinnerCURA.add(new Element("2", 6000, 14));
		spinnerCURA.add(new Element("3", 8000, 14));
		spinnerCURA.add(new Element("4", 10000, 14));
				
		ArrayAdapter<Element> adapterCURA = new ArrayAdapter<Element>(this, android.R.layout.simple_spinner_item, spinnerCURA);
		adapterCURA.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		Spinner sItemsCURA = (Spinner) findViewById(R.id.spinnerCura);
		sItemsCURA.setAdapter(adapterCURA);
		//-----------------------------------------------------------------------------------------------
		
		//Spinner DG
		spinnerDG = new ArrayList<Element>();
		spinnerDG.add(new Element("1", 25000, 20));
		spinnerDG.add(new Element("2", 29000, 20));
		spinnerDG.add(new Element("3", 33000, 20));
		spinnerDG.add(new Element("4", 37000, 20));
		spinnerDG.add(new Element("5", 42000, 20));
				
		ArrayAdapter<Element> adapterDG = new ArrayAdapter<Element>(this, android.R.layout.simple_spinner_item, spinnerDG);
		adapterDG.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		Spinner sItemsDG = (Spinner) findViewById(R.id.spinnerDG);
		sItemsDG.setAdapter(adapterDG);
		
		//Spinner PEKKA
		spinnerPEKKA = new ArrayList<Element>();
		spinnerPEKKA.add(new Element("1", 28000, 25));
		spinnerPEKKA.add(new Element("2", 32000, 25));
		spinnerPEKKA.add(new Element("3", 36000, 25));
		spinnerPEKKA.add(new Element("4", 40000, 25));
		spinnerPEKKA.add(new Element("5", 45000, 25));
				
		ArrayAdapter<Element> adapterPEKKA = new ArrayAdapter<Element>(this, android.R.layout.simple_spinner_item, spinnerPEKKA);
		adapterPEKKA.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		Spinner sItemsPEKKA = (Spinner) findViewById(R.id.spinnerPEKKA);
		sItemsPEKKA.setAdapter(adapterPEKKA);
		
		//-----------------------------------------------------------------------------------------------
				
		//Spinner SERVO
		spinnerSERVO = new ArrayList<Element>();
		spinnerSERVO.add(new Element("1", 6, 2));
		spinnerSERVO.add(new Element("2", 7, 2));
		spinnerSERVO.add(new Element("3", 8, 2));
		spinnerSERVO.add(new Element("4", 9, 2));
		spinnerSERVO.add(new Element("5", 10, 2));
		spinnerSERVO.add(new Element("6", 11, 2));
		spinnerSERVO.add(new Element("7", 12, 2));
				
		ArrayAdapter<Element> adapterSERVO = new ArrayAdapter<Element>(this, android.R.layout.simple_spinner_item, spinnerSERVO);
		adapterSERVO.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		Spinner sItemsSERVO = (Spinner) findViewById(R.id.spinnerServo);
		sItemsSERVO.setAdapter(adapterSERVO);
		
		//-----------------------------------------------------------------------------------------------
		
		//Spinner CORREDOR
		spinnerCORREDOR = new ArrayList<Element>();
		spinnerCORREDOR.add(new Element("1", 40, 5));
		spinnerCORREDOR.add(new Element("2", 45, 5));
		spinnerCORREDOR.add(new Element("3", 52, 5));
		spinnerCORREDOR.add(new Element("4", 58, 5));
		spinnerCORREDOR.add(new Element("5", 65, 5));
				
		ArrayAdapter<Element> adapterCORREDOR = new ArrayAdapter<Element>(this, android.R.layout.simple_spinner_item, spinnerCORREDOR);
		adapterCORREDOR.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		Spinner sItemsCORREDOR = (Spinner) findViewById(R.id.spinnerCorredor);
		sItemsCORREDOR.setAdapter(adapterCORREDOR);
		
		//-----------------------------------------------------------------------------------------------
		
		//Spinner VALK
		spinnerVALK = new ArrayList<Element>();
		spinnerVALK.add(new Element("1", 70, 8));
		spinnerVALK.add(new Element("2", 100, 8));
		spinnerVALK.add(new Element("3", 130, 8));
		spinnerVALK.add(new Element("4", 160, 8));
				
		ArrayAdapter<Element> adapterVALK = new ArrayAdapter<Element>(this, android.R.layout.simple_spinner_item, spinnerVALK);
		adapterVALK.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		Spinner sItemsVALK = (Spinner) findViewById(R.id.spinnerValk);
		sItemsVALK.setAdapter(adapterVALK);
		//-----------------------------------------------------------------------------------------------
		
		//Spinner GOLEM
		spinnerGOLEM = new ArrayList<Element>();
		spinnerGOLEM.add(new Element("1", 460, 30));
		spinnerGOLEM.add(new Element("2", 525, 30));
		spinnerGOLEM.add(new Element("3", 600, 30));
		spinnerGOLEM.add(new Element("4", 675, 30));
		spinnerGOLEM.add(new Element("5", 750, 30));
				
		ArrayAdapter<Element> adapterGOLEM = new ArrayAdapter<Element>(this, android.R.layout.simple_spinner_item, spinnerGOLEM);
		adapterGOLEM.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		Spinner sItemsGOLEM = (Spinner) findViewById(R.id.spinnerGOLEM);
		sItemsGOLEM.setAdapter(adapterGOLEM);
		//-----------------------------------------------------------------------------------------------
		
		//Spinner BRUXA
		spinnerBRUXA = new ArrayList<Element>();
		// Three levels only: positions 0 to 2, stored "bruxa" values 1 to 3.
		spinnerBRUXA.add(new Element("1", 250, 12));
		spinnerBRUXA.add(new Element("2", 350, 12));
		spinnerBRUXA.add(new Element("3", 450, 12));
							
		ArrayAdapter<Element> adapterBRUXA = new ArrayAdapter<Element>(this, android.R.layout.simple_spinner_item, spinnerBRUXA);
		adapterBRUXA.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		Spinner sItemsBRUXA = (Spinner) findViewById(R.id.spinnerBruxa);
		sItemsBRUXA.setAdapter(adapterBRUXA);
		//-----------------------------------------------------------------------------------------------
		
		//Spinner LAVA
		spinnerLAVA = new ArrayList<Element>();
		spinnerLAVA.add(new Element("1", 390, 30));
		spinnerLAVA.add(new Element("2", 450, 30));
		spinnerLAVA.add(new Element("3", 510, 30));
							
		ArrayAdapter<Element> adapterLAVA = new ArrayAdapter<Element>(this, android.R.layout.simple_spinner_item, spinnerLAVA);
		adapterLAVA.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		Spinner sItemsLAVA = (Spinner) findViewById(R.id.spinnerLava);
		sItemsLAVA.setAdapter(adapterLAVA);
		//-----------------------------------------------------------------------------------------------
		
		//Feitico RAIO
		spinnerRAIO = new ArrayList<Element>();
		// The spell lists start here; the calc methods count their entries' space in TOTALFEITICOS
		// rather than TOTALTROPAS.
		spinnerRAIO.add(new Element("1", 15000, 2));
		spinnerRAIO.add(new Element("2", 16500, 2));
		spinnerRAIO.add(new Element("3", 18000, 2));
		spinnerRAIO.add(new Element("4", 20000, 2));
		spinnerRAIO.add(new Element("5", 22000, 2));
		spinnerRAIO.add(new Element("6", 24000, 2));
		spinnerRAIO.add(new Element("7", 26000, 2));
							
		ArrayAdapter<Element> adapterRAIO = new ArrayAdapter<Element>(this, android.R.layout.simple_spinner_item, spinnerRAIO);
		adapterRAIO.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		Spinner sItemsRAIO = (Spinner) findViewById(R.id.spinnerRAIO);
		sItemsRAIO.setAdapter(adapterRAIO);
		//-----------------------------------------------------------------------------------------------
		
		//Feitico CURA
		spinnerFCURA = new ArrayList<Element>();
		spinnerFCURA.add(new Element("1", 15000, 2));
		spinnerFCURA.add(new Element("2", 16500, 2));
		spinnerFCURA.add(new Element("3", 18000, 2));
		spinnerFCURA.add(new Element("4", 20000, 2));
		spinnerFCURA.add(new Element("5", 22000, 2));
		spinnerFCURA.add(new Element("6", 24000, 2));
							
		ArrayAdapter<Element> adapterFCURA = new ArrayAdapter<Element>(this, android.R.layout.simple_spinner_item, spinnerFCURA);
		adapterFCURA.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		Spinner sItemsFCURA = (Spinner) findViewById(R.id.spinnerFeiticoCURA);
		sItemsFCURA.setAdapter(adapterFCURA);
		//-----------------------------------------------------------------------------------------------
                
		//Feitico FURIA
		spinnerFURIA = new ArrayList<Element>();
		spinnerFURIA.add(new Element("1", 23000, 2));
		spinnerFURIA.add(new Element("2", 25000, 2));
		spinnerFURIA.add(new Element("3", 27000, 2));
		spinnerFURIA.add(new Element("4", 30000, 2));
		spinnerFURIA.add(new Element("5", 33000, 2));
							
		ArrayAdapter<Element> adapterFURIA = new ArrayAdapter<Element>(this, android.R.layout.simple_spinner_item, spinnerFURIA);
		adapterFURIA.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		Spinner sItemsFURIA = (Spinner) findViewById(R.id.spinnerFURIA);
		sItemsFURIA.setAdapter(adapterFURIA);
                
		//Feitico PULO
		spinnerPULO = new ArrayList<Element>();
		spinnerPULO.add(new Element("1", 23000, 2));
		spinnerPULO.add(new Element("2", 27000, 2));
		spinnerPULO.add(new Element("3", 31000, 2));
							
		ArrayAdapter<Element> adapterPULO = new ArrayAdapter<Element>(this, android.R.layout.simple_spinner_item, spinnerPULO);
		adapterPULO.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		Spinner sItemsPULO = (Spinner) findViewById(R.id.spinnerPULO);
		sItemsPULO.setAdapter(adapterPULO);
		//-----------------------------------------------------------------------------------------------
		
		//Feitico GELO
		spinnerGELO = new ArrayList<Element>();
		spinnerGELO.add(new Element("1", 26000, 2));
		spinnerGELO.add(new Element("2", 29000, 2));
		spinnerGELO.add(new Element("3", 31000, 2));
		spinnerGELO.add(new Element("4", 33000, 2));
		spinnerGELO.add(new Element("5", 35000, 2));
							
		ArrayAdapter<Element> adapterGELO = new ArrayAdapter<Element>(this, android.R.layout.simple_spinner_item, spinnerGELO);
		adapterGELO.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		Spinner sItemsGELO = (Spinner) findViewById(R.id.spinnerGELO);
		sItemsGELO.setAdapter(adapterGELO);
                
		//Feitico VENENO
		spinnerVENENO = new ArrayList<Element>();
		// The last three lists feed calcElixirNegro's spell blocks, so their cost goes to the dark
		// elixir total and their space to TOTALFEITICOS.
		spinnerVENENO.add(new Element("1", 95, 1));
		spinnerVENENO.add(new Element("2", 110, 1));
		spinnerVENENO.add(new Element("3", 125, 1));
		spinnerVENENO.add(new Element("4", 140, 1));
							
		ArrayAdapter<Element> adapterVENENO = new ArrayAdapter<Element>(this, android.R.layout.simple_spinner_item, spinnerVENENO);
		adapterVENENO.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		Spinner sItemsVENENO = (Spinner) findViewById(R.id.spinnerVENENO);
		sItemsVENENO.setAdapter(adapterVENENO);
		//-----------------------------------------------------------------------------------------------
                
		//Feitico TERREMOTO
		spinnerTERREMOTO = new ArrayList<Element>();
		spinnerTERREMOTO.add(new Element("1", 125, 1));
		spinnerTERREMOTO.add(new Element("2", 140, 1));
		spinnerTERREMOTO.add(new Element("3", 160, 1));
		spinnerTERREMOTO.add(new Element("4", 180, 1));
                						
		ArrayAdapter<Element> adapterTERREMOTO = new ArrayAdapter<Element>(this, android.R.layout.simple_spinner_item, spinnerTERREMOTO);
		adapterTERREMOTO.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		Spinner sItemsTERREMOTO = (Spinner) findViewById(R.id.spinnerTERREMOTO);
		sItemsTERREMOTO.setAdapter(adapterTERREMOTO);
		//-----------------------------------------------------------------------------------------------
                
		//Feitico PRECIPITACAO
		spinnerPRECIPITACAO = new ArrayList<Element>();
		spinnerPRECIPITACAO.add(new Element("1", 80, 1));
		spinnerPRECIPITACAO.add(new Element("2", 85, 1));
		spinnerPRECIPITACAO.add(new Element("3", 90, 1));
		spinnerPRECIPITACAO.add(new Element("4", 95, 1));
                				
		ArrayAdapter<Element> adapterPRECIPITACAO = new ArrayAdapter<Element>(this, android.R.layout.simple_spinner_item, spinnerPRECIPITACAO);
		adapterPRECIPITACAO.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		Spinner sItemsPRECIPITACAO = (Spinner) findViewById(R.id.spinnerPRECIPITACAO);
		sItemsPRECIPITACAO.setAdapter(adapterPRECIPITACAO);
		//-----------------------------------------------------------------------------------------------
	}

        /**
         * Writes the level number of each spinner's selected entry to the default
         * SharedPreferences under one short key per unit, then commits. The stored number is the
         * entry's title parsed as an int, so a title that is not a decimal integer would throw
         * NumberFormatException here and stop the save. Quantities are not stored; only levels
         * survive between sessions.
         */
        private void saveTroops()
        {
            //SHARED PREFS
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
            SharedPreferences.Editor editor = preferences.edit();
            
            //TROPAS        
            Spinner s;
            // Each spinner below got an Element adapter in popularSpinner, so getSelectedItem()
            // can be cast straight to Element.
            Element l;
            // SPINNER BARBARO         
            s = (Spinner) findViewById(R.id.spinnerBB);
            l = (Element) s.getSelectedItem();
            // Example: with the entry titled "3" selected, key "bb" receives 3, and getValues
            // later selects position 2, that same entry.
            editor.putInt("bb", Integer.parseInt(l.getTitle()));

            // SPINNER ARQUEIRA 
            s = (Spinner)findViewById(R.id.spinnerArch);
            l = (Element) s.getSelectedItem();
            editor.putInt("arc", Integer.parseInt(l.getTitle()));
            
             // SPINNER GG 
            s = (Spinner)findViewById(R.id.spinnerGG);
            l = (Element) s.getSelectedItem();
            editor.putInt("gg", Integer.parseInt(l.getTitle()));
            
             // SPINNER GOBLIN
            s = (Spinner)findViewById(R.id.spinnerGoblin);
            l = (Element) s.getSelectedItem();
            editor.putInt("goblin", Integer.parseInt(l.getTitle()));
            
             // SPINNER Q.MAGICO
            s = (Spinner)findViewById(R.id.spinnerQM);
            l = (Element) s.getSelectedItem();
            editor.putInt("qm", Integer.parseInt(l.getTitle()));
            
             // SPINNER BALAO
            s = (Spinner)findViewById(R.id.spinnerBL);
            l = (Element) s.getSelectedItem();
            editor.putInt("bl", Integer.parseInt(l.getTitle()));
            
             // SPINNER MAGO
            s = (Spinner)findViewById(R.id.spinnerMG);
            l = (Element) s.getSelectedItem();
            editor.putInt("mg", Integer.parseInt(l.getTitle()));
            
             // SPINNER CURANDEIRA
            s = (Spinner)findViewById(R.id.spinnerCura);
            l = (Element) s.getSelectedItem();
            editor.putInt("curandeira", Integer.parseInt(l.getTitle()));
            
             // SPINNER DRAGAO
            s = (Spinner)findViewById(R.id.spinnerDG);
            l = (Element) s.getSelectedItem();
            editor.putInt("dg", Integer.parseInt(l.getTitle()));
            
             // SPINNER PEKKA
            s = (Spinner)findViewById(R.id.spinnerPEKKA);
            l = (Element) s.getSelectedItem();
            editor.putInt("pekka", Integer.parseInt(l.getTitle()));
            
             // SPINNER SERVO
            s = (Spinner)findViewById(R.id.spinnerServo);
            l = (Element) s.getSelectedItem();
            editor.putInt("servo", Integer.parseInt(l.getTitle()));
            
             // SPINNER CORREDOR
            s = (Spinner)findViewById(R.id.spinnerCorredor);
            l = (Element) s.getSelectedItem();
            editor.putInt("corredor", Integer.parseInt(l.getTitle()));
            
             // SPINNER VALQUIRIA
            s = (Spinner)findViewById(R.id.spinnerValk);
            l = (Element) s.getSelectedItem();
            editor.putInt("valk", Integer.parseInt(l.getTitle()));
            
             // SPINNER GOLEM
            s = (Spinner)findViewById(R.id.spinnerGOLEM);
            l = (Element) s.getSelectedItem();
            editor.putInt("golem", Integer.parseInt(l.getTitle()));
            
             // SPINNER BRUXA
            s = (Spinner)findViewById(R.id.spinnerBruxa);
            l = (Element) s.getSelectedItem();
            editor.putInt("bruxa", Integer.parseInt(l.getTitle()));
            
             // SPINNER LAVA
            s = (Spinner)findViewById(R.id.spinnerLava);
            l = (Element) s.getSelectedItem();
            editor.putInt("lava", Integer.parseInt(l.getTitle()));
            
            //FEITICOS          
            
            // SPINNER RAIO      
            s = (Spinner) findViewById(R.id.spinnerRAIO);
            l = (Element) s.getSelectedItem();
            editor.putInt("raio", Integer.parseInt(l.getTitle()));

            // SPINNER CURA
            s = (Spinner)findViewById(R.id.spinnerFeiticoCURA);
            l = (Element) s.getSelectedItem();
            editor.putInt("cura", Integer.parseInt(l.getTitle()));
            
            // SPINNER FURIA
            s = (Spinner)findViewById(R.id.spinnerFURIA);
            l = (Element) s.getSelectedItem();
            editor.putInt("furia", Integer.parseInt(l.getTitle()));
            
            // SPINNER PULO
            s = (Spinner)findViewById(R.id.spinnerPULO);
            l = (Element) s.getSelectedItem();
            editor.putInt("pulo", Integer.parseInt(l.getTitle()));            
            
            // SPINNER GELO
            s = (Spinner)findViewById(R.id.spinnerGELO);
            l = (Element) s.getSelectedItem();
            editor.putInt("gelo", Integer.parseInt(l.getTitle()));
            
            // SPINNER VENENO
            s = (Spinner)findViewById(R.id.spinnerVENENO);
            l = (Element) s.getSelectedItem();
            editor.putInt("veneno", Integer.parseInt(l.getTitle()));
            
            // SPINNER TERREMOTO
            s = (Spinner)findViewById(R.id.spinnerTERREMOTO);
            l = (Element) s.getSelectedItem();
            editor.putInt("terremoto", Integer.parseInt(l.getTitle()));
            
            // SPINNER PRECIPITACAO
            s = (Spinner)findViewById(R.id.spinnerPRECIPITACAO);
            l = (Element) s.getSelectedItem();
            editor.putInt("precipitacao", Integer.parseInt(l.getTitle()));
            
            // commit() writes to storage synchronously before returning, so the levels are stored
            // by the time calcular finishes.
            editor.commit();
        }
        
        /**
         * Moves each spinner to its saved level by position: stored level minus one, with a
         * default of 1 so a key never written gives position 0. It must run after popularSpinner,
         * since setSelection picks an index into the adapter's entries, and it reads the same keys
         * saveTroops writes, so a key renamed on one side only would leave that spinner at its
         * first level.
         */
        private void getValues()
        {
            // The application context here and the activity in saveTroops resolve to the same
            // package-wide default preferences file.
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        
            Spinner s;
            // SPINNER BARBARO 
            s = (Spinner)findViewById(R.id.spinnerBB);
            // Example: a stored "bb" of 5 selects position 4, which is the entry titled "5".
            s.setSelection(preferences.getInt("bb", 1) - 1);            

            // SPINNER ARQUEIRA 
            s = (Spinner)findViewById(R.id.spinnerArch);
            s.setSelection(preferences.getInt("arc", 1) - 1);
            
             // SPINNER GG 
            s = (Spinner)findViewById(R.id.spinnerGG);
            s.setSelection(preferences.getInt("gg", 1) - 1);
            
             // SPINNER GOBLIN
            s = (Spinner)findViewById(R.id.spinnerGoblin);
            s.setSelection(preferences.getInt("goblin", 1) - 1);
            
             // SPINNER Q.MAGICO
            s = (Spinner)findViewById(R.id.spinnerQM);
            s.setSelection(preferences.getInt("qm", 1) - 1);
            
             // SPINNER BALAO
            s = (Spinner)findViewById(R.id.spinnerBL);
            s.setSelection(preferences.getInt("bl", 1) - 1);
            
             // SPINNER MAGO
            s = (Spinner)findViewById(R.id.spinnerMG);
            s.setSelection(preferences.getInt("mg", 1) - 1);
            
             // SPINNER CURANDEIRA
            s = (Spinner)findViewById(R.id.spinnerCura);
            s.setSelection(preferences.getInt("curandeira", 1) - 1);
            
             // SPINNER DRAGAO
            s = (Spinner)findViewById(R.id.spinnerDG);
            s.setSelection(preferences.getInt("dg", 1) - 1);
            
             // SPINNER PEKKA
            s = (Spinner)findViewById(R.id.spinnerPEKKA);
            s.setSelection(preferences.getInt("pekka", 1) - 1);
            
             // SPINNER SERVO
            s = (Spinner)findViewById(R.id.spinnerServo);
            s.setSelection(preferences.getInt("servo", 1) - 1);
            
             // SPINNER CORREDOR
            s = (Spinner)findViewById(R.id.spinnerCorredor);
            s.setSelection(preferences.getInt("corredor", 1) - 1);
            
             // SPINNER VALQUIRIA
            s = (Spinner)findViewById(R.id.spinnerValk);
            s.setSelection(preferences.getInt("valk", 1) - 1);
            
             // SPINNER GOLEM
            s = (Spinner)findViewById(R.id.spinnerGOLEM);
            s.setSelection(preferences.getInt("golem", 1) - 1);
            
             // SPINNER BRUXA
            s = (Spinner)findViewById(R.id.spinnerBruxa);
            s.setSelection(preferences.getInt("bruxa", 1) - 1);
            
             // SPINNER LAVA
            s = (Spinner)findViewById(R.id.spinnerLava);
            s.setSelection(preferences.getInt("lava", 1) - 1);
            
            //FEITICOS
            
            // SPINNER RAIO 
            s = (Spinner)findViewById(R.id.spinnerRAIO);
            // Spell spinners are restored the same way; their key names must match the ones
            // saveTroops writes.
            s.setSelection(preferences.getInt("raio", 1) - 1);
            
            // SPINNER CURA 
            s = (Spinner)findViewById(R.id.spinnerFeiticoCURA);
            s.setSelection(preferences.getInt("cura", 1) - 1);
            
            // SPINNER FURIA 
            s = (Spinner)findViewById(R.id.spinnerFURIA);
            s.setSelection(preferences.getInt("furia", 1) - 1);
            
            // SPINNER PULO 
            s = (Spinner)findViewById(R.id.spinnerPULO);
            s.setSelection(preferences.getInt("pulo", 1) - 1);            
            
            // SPINNER GELO 
            s = (Spinner)findViewById(R.id.spinnerGELO);
            s.setSelection(preferences.getInt("gelo", 1) - 1);
            
            // SPINNER VENENO 
            s = (Spinner)findViewById(R.id.spinnerVENENO);
            s.setSelection(preferences.getInt("veneno", 1) - 1);
            
            // SPINNER TERREMOTO
            s = (Spinner)findViewById(R.id.spinnerTERREMOTO);
            s.setSelection(preferences.getInt("terremoto", 1) - 1);
            
            // SPINNER PRECIPITACAO 
            s = (Spinner)findViewById(R.id.spinnerPRECIPITACAO);
            s.setSelection(preferences.getInt("precipitacao", 1) - 1);
        }

	/**
	 * Inflates the menu resource into the action bar; returning true lets the menu be shown.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The settings item opens the About dialog; the call still falls through to the
		// superclass, whose result is returned for every item.
		if(item.getItemId() == R.id.action_settings)
		{
            showSobre();
		}
		
		return super.onOptionsItemSelected(item);
	}

    /**
     * Shows a dialog with a fixed "About" title, the about string resource as its message and an
     * OK button with no listener, which just closes it.
     */
    private void showSobre() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("About");
        builder.setMessage(R.string.about);
        builder.setPositiveButton("OK", null);
        builder.show();
    }
}

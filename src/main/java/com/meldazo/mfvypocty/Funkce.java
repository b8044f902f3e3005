/*
 * Plots user-entered functions y=f(x) onto a bitmap and keeps an editable list of them. The static
 * list ciFunkci holds one Predpis per function; each gets a row in the static layout seznam, and
 * the public static add, change and setColor methods change the list and rows without an activity
 * instance. nakreslitGraf fills a white bitmap, draws the axes, then for each function samples x
 * across the visible range, wraps terms in parentheses with addZavorky and substitutes x into the
 * text before VyrazySolver evaluates it. onCreate must run before the static methods, since they
 * build and update views through context and seznam.
 */
package com.meldazo.mfvypocty;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.meldazo.mfvypocty.VyrazySolver.ZeroException;

import java.util.ArrayList;
import java.util.List;

public class Funkce extends Activity implements OnClickListener
{
	ImageView zpet,hledat;
	ImageView imageView;
	Button add;
	RelativeLayout tlac_vypoc,tlac_vym;
	/**
	 * Set to true while nakreslitGraf runs; the zoom buttons ignore clicks while it is set.
	 */
	boolean progress = false;
	/**
	 * Assigned in onCreate; static add(Predpis) creates every row view with this context, so it is
	 * null until the activity has been created.
	 */
	static Context context;
	static LinearLayout seznam;
	/**
	 * Static, so it outlives a recreated activity; onCreate rebuilds the rows from it.
	 */
	static List<Predpis> ciFunkci = new ArrayList<Predpis>();
	/**
	 * Only ever incremented, never reset even when the list is cleared, so each Predpis created in
	 * the process gets a distinct id.
	 */
	private static int ids = 0;


	/**
	 * Number of x units spanning the bitmap width, kept in steps of 10 between 10 and 240; a
	 * smaller value zooms in.
	 */
	static int scale = 20;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.funkce);

		context = this;
		Typeface tf = Typeface.createFromAsset(getAssets(), "Roboto.ttf");
		Typeface tfMed = Typeface.createFromAsset(getAssets(), "Roboto-medium.ttf");
		TextView tv_vypocitat = (TextView) findViewById(R.id.tv_funkce_vypocitat);
		TextView tv_reset = (TextView) findViewById(R.id.tv_funkce_vymazat);
		TextView tv_funkce_nadpis = (TextView) findViewById(R.id.tv_Funkce_nadpis);

		Button add = (Button) findViewById(R.id.but_funkce_add);

		findViewById(R.id.buttonPlus).setOnClickListener(this);
		findViewById(R.id.buttonMinus).setOnClickListener(this);
		findViewById(R.id.buttonPlus).setBackgroundDrawable(Utily.getDrawableButtonHighLight());
		findViewById(R.id.buttonMinus).setBackgroundDrawable(Utily.getDrawableButtonHighLight());

		seznam = (LinearLayout) findViewById(R.id.lay_funkce_seznam);

		tv_funkce_nadpis.setTypeface(tfMed);
		tv_reset.setTypeface(tfMed);
		tv_vypocitat.setTypeface(tfMed);
		add.setTypeface(tf);

		add.setBackgroundDrawable(Utily.getDrawableButtonHighLight());

		imageView = (ImageView) findViewById(R.id.imageView1);

		zpet = (ImageView) findViewById(R.id.iv_funkce_zpet);
		hledat = (ImageView) findViewById(R.id.iv_hledat_funkce);

		tlac_vypoc = (RelativeLayout) findViewById(R.id.lay_tlacitko_funkce_vypoc);
		tlac_vym = (RelativeLayout) findViewById(R.id.lay_funkce_tlacitko_vym);

		tlac_vym.setOnClickListener(this);
		tlac_vypoc.setOnClickListener(this);
		zpet.setOnClickListener(this);
		hledat.setOnClickListener(this);
		add.setOnClickListener(this);

		// The new layout starts empty, so a row is recreated for each function still kept in the
		// static list.
		for(Predpis p : ciFunkci)
		{
			add(p);
		}

		nakreslitGraf();
		
		LinearLayout ll = (LinearLayout) findViewById(R.id.linearLayout1);
		ll.setBackgroundColor(Utily.getActionBarColor());
		
		LinearLayout lla = (LinearLayout) findViewById(R.id.action_bar_mezera);
		lla.setBackgroundColor(Utily.getMezeraColor());
		
		ScrollView sv = (ScrollView) findViewById(R.id.sc);
		sv.setBackgroundColor(Utily.getSelectColor());
		
		LinearLayout llt = (LinearLayout) findViewById(R.id.cela_plocha_f);
		llt.setBackgroundColor(Utily.getSelectColor());
		
		tlac_vypoc.setBackgroundDrawable(Utily.getDrawableButtonHighLight());
		tlac_vym.setBackgroundDrawable(Utily.getDrawableButtonHighLight());
	}

	@Override
	protected void onStart()
	{
		super.onStart();
	}

	@Override
	public void onClick(View v)
	{
		switch(v.getId())
		{

			case R.id.lay_tlacitko_funkce_vypoc:
			{
				nakreslitGraf();
				break;
			}
			case R.id.lay_funkce_tlacitko_vym:
			{
				// Clears functions, rows and zoom together; ids keep counting so later ids do not
				// repeat.
				ciFunkci.clear();
				seznam.removeAllViews();
				scale = 20;
				nakreslitGraf();
				break;
			}
			case R.id.buttonPlus:
			{
				scalePlus();
				break;
			}
			case R.id.buttonMinus:
			{
				scaleMinus();
				break;
			}
			case R.id.but_funkce_add:
			{
				// Opens the entry dialog with no extras, whereas tapping a row label passes the
				// current text as "Funkce" and its "ID".
				Intent	addDialog = new Intent(this, DialogZadavaniFunkci.class);
				startActivity(addDialog);
				break;
			}
			case R.id.iv_hledat_funkce:
			{

				Intent	searchDialog = new Intent(this, DialogSearch.class);
				startActivity(searchDialog);

				break;
			}
			case R.id.iv_funkce_zpet:
			{
				this.finish();
				break;
			}
			default:
			break;
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		super.onCreateOptionsMenu(menu);
		MenuInflater inflater =getMenuInflater();
		inflater.inflate(R.menu.activity_menu, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		switch(item.getItemId())
		{
			case R.id.menu_info:
			{
				Intent	info = new Intent(this, Dialog_info.class);								
				startActivity(info);
				break;
			}
		}
		return false;
	}

	/**
	 * Creates a blue entry with the next id, appends it to the list and builds its row, so list
	 * index and row index stay in step.
	 */
	public static void add(String s)
	{

		Predpis predpis = new Predpis(s,Color.BLUE,ids);
		ids++;
		ciFunkci.add(predpis);
		add(predpis);
	}

	/**
	 * Finds the entry by id with a linear search; if no id matches, i stays 0 and the first entry
	 * is recoloured, and an empty list makes get(0) throw. The graph is not redrawn here.
	 */
	public static void setColor(int id, int color)
	{
		int i = 0;
		for(int a = 0; a < ciFunkci.size();a++)
		{
			Predpis p = ciFunkci.get(a);
			if(p.getId() == id)
			{
				i = a;
				break;
			}
		}
		ciFunkci.get(i).setColor(color);
	}

	

	/**
	 * Same id lookup as setColor, with the same fallback to index 0; updates the stored text and
	 * the row label, but not the plot.
	 */
	public static void change(String s,int i)
	{
		int j = 0;

		for(int a = 0; a < ciFunkci.size();a++)
		{
			Predpis p = ciFunkci.get(a);
			if(p.getId() == i)
			{
				j = a;
				break;
			}
		}

		ciFunkci.get(j).set(s);
		ciFunkci.get(j).getTv().setText("y="+s);
	}
	/**
	 * Builds one horizontal row: a label that reopens the entry dialog, a colour button showing
	 * squares in the function's colour that opens the colour picker, and a remove button. setViews
	 * links the label and button back to the Predpis so later edits update them.
	 */
	public static void add(final Predpis predpis)
	{
		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.HORIZONTAL);
		layout.setLayoutParams(new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));

		TextView titleView = new TextView(context);
		titleView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 0.36f));

		titleView.setTextSize(25.0f);
		titleView.setTextColor(Color.BLACK);
		titleView.setText("y="+predpis.getPredpis());
		titleView.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				Intent	addDialog = new Intent(context, DialogZadavaniFunkci.class);
				addDialog.putExtra("Funkce", predpis.getPredpis());
				addDialog.putExtra("ID", predpis.getId());
				context.startActivity(addDialog);
			}
		});

		layout.addView(titleView);

		Button b = new Button(context);
		b.setText("\u25a0\u25a0\u25a0");
		b.setTextColor(predpis.getColor());
		b.setGravity(Gravity.CENTER_VERTICAL);
		b.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.button));
		// Size is 80 by 48 dp converted to pixels; at a display density of 2.0 that is 160 by 96
		// px.
		b.setLayoutParams(new LayoutParams((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80, context.getResources().getDisplayMetrics()), (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, context.getResources().getDisplayMetrics()), 0.05f));
		b.setOnClickListener(new OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				Intent	addDialog = new Intent(context, DialogColorPickUp.class);
				addDialog.putExtra("ID", predpis.getId());
				addDialog.putExtra("Color", predpis.getColor());
				context.startActivity(addDialog);
			}
		});


		layout.addView(b);

		predpis.setViews(titleView, b);

		ImageButton vym = new ImageButton(context);
		vym.setImageResource(R.drawable.ic_list_remove);
		vym.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.button));

		LayoutParams layoutParams = new LayoutParams((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, context.getResources().getDisplayMetrics()), android.widget.LinearLayout.LayoutParams.WRAP_CONTENT, 0.05f);
		// Top margin is 8 raw pixels, not converted from dp.
		layoutParams.setMargins(0, 8, 0, 0);
		vym.setLayoutParams(layoutParams);
		vym.setOnClickListener(new OnClickListener()
		{

			@Override
			public void onClick(View v)
			{

				predpis.remove();


			}
		});
		layout.addView(vym);
		seznam.addView(layout);
	}
	/**
	 * The bitmap is wi pixels wide and 0.7*wi high with the origin at its centre; with wi = 480
	 * that is 480 by 336 and an origin at (240, 168).
	 */
	public void nakreslitGraf()
	{
		progress = true;

		int wi = findViewById(R.id.lay_funkce_display).getWidth();
		// A view that has not been laid out yet, as during onCreate, reports width 0, so a fixed
		// 480 is used instead.
		if(wi == 0) wi = 480;
		Bitmap bitmap = Bitmap.createBitmap(wi, (int) (0.7*wi), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		Paint paint = new Paint();
		paint.setColor(Color.WHITE);
		canvas.drawRect(0, 0,canvas.getWidth() , canvas.getHeight(), paint);
		nakreslitOsy(canvas, canvas.getWidth()/2, canvas.getHeight()/2);
		for(Predpis p : ciFunkci)
		{
			drawGraph(canvas,canvas.getWidth()/2,canvas.getHeight()/2, p.getColor(), scale, p.getPredpis());
		}
		imageView.setImageBitmap(bitmap);
		progress = false;
	}
	/**
	 * Zooms out; going from 240 to 250 is clamped back to 240 and skips the redraw, since nothing
	 * changed.
	 */
	private void scaleMinus()
	{
		if(!progress)
		{
			scale += 10;
			if(scale > 240)
			{
				scale = 240;
			}
			else
			{
				nakreslitGraf();
			}
		}
	}
	/**
	 * Zooms in; from 10 the value would drop to 0, is clamped to 10 and the redraw is skipped.
	 */
	private void scalePlus()
	{
		if(!progress)
		{
			scale -= 10;
			if(scale < 10)
			{
				scale = 10;
			}
			else
			{
				nakreslitGraf();
			}
		}
	}
	/**
	 * Draws ticks and labels every scale/10 units; scale is always a non-zero multiple of 10, so
	 * the modulus divisor is at least 1. With width 480 and scale 20, dilek is 24 px and x labels
	 * -8, -6 … 8 appear every 48 px.
	 */
	private void nakreslitOsy(Canvas canvas, int sX, int sY)
	{
		Paint p = new Paint();
		p.setColor(Color.BLACK);
		p.setStrokeWidth(1);
		Paint font = new Paint();
		font.setColor(Color.BLACK);
		font.setTextSize(15f);
		float dilek = (float)canvas.getWidth() / scale;
		for(int i = 1; i < scale;i++)
		{
			if(i % (scale/10) == 0)
			{
				String la = "" + (i-(scale/2));
				// Each character beyond the first shifts the label 8 px further left.
				canvas.drawText(""+la,i * dilek - (8 * (la.length()-1)),sY + 20,font);
				canvas.drawLine(dilek * i,sY - 4,dilek * i,sY + 4,p);
			}
		}
		for(int i = 1; i < scale;i++)
		{
			// The zero tick is skipped on the y axis because the x axis pass already labels the
			// origin.
			if(i % (scale/10) == 0 && i - scale/2 != 0)
			{
				canvas.drawLine(sX - 4, prepocetY(canvas.getWidth()/scale, sY, i-scale/2), sX + 4, prepocetY(canvas.getWidth()/scale, sY, i-scale/2),p);
				canvas.drawText(""+ (i-scale/2),sX + 20,prepocetY(canvas.getWidth()/scale, sY, i-scale/2) + 7,font);
			}
		}
		canvas.drawLine(0, sY, canvas.getWidth(), sY,p);	/// x osa
		canvas.drawText("x",canvas.getWidth() - 20,sY + 20,font);
		canvas.drawLine(sX, canvas.getHeight(), sX, 0,p);   /// y osa
		canvas.drawText("y",sX - 20,20,font);
	}
	/**
	 * Samples one point per pixel column: the step is scale/wi, e.g. 20/480 ≈ 0.042 units. Each
	 * valid point is joined by a line to the previous valid one, so an evaluation failure leaves
	 * oldX and oldY at the last good point.
	 */
	private void drawGraph(Canvas canvas,int sX,int sY, int color,int scale, String predpis)
	{
		Paint p = new Paint();
		p.setColor(color);
		p.setStrokeWidth(2);
		int wi = canvas.getWidth();
		double xS = -scale/2;
		double x;
		int density = wi;
		String s = addZavorky(predpis);
		double y = 0;
		double oldX = xS;
		boolean error = false;
		double oldY = 0;
		try
		{
			oldY = vycislit(s, xS);

		}
		catch(ZeroException e)
		{
			error = true;
		}
		catch(Exception e)
		{
			error = true;
			System.err.println("SpatneZadani " + oldX);
		}
		xS += 1.0*scale / density;
		int celaCisla = -(scale/2);
		// The loop runs to xS < scale, past the right edge at scale/2; those points fail the
		// bounds test below and are not drawn.
		while(xS < scale)
		{	
			y = 0;
			// snap to each whole number so the curve passes through integer points
			if(xS > celaCisla)
			{
				xS = celaCisla;
				celaCisla++;
			}
			
			// Stays true unless vycislit returns, so a ZeroException or any other exception skips
			// drawing and keeps the previous point.
			error = true;
			try
			{
				y = vycislit(s, xS);
				error = false;
			}
			catch(ZeroException e)
			{
				error = true;
			}
			catch(Exception e)
			{
				error = true;
				System.err.println("SpatneZadani " + oldX + ", " + e.getMessage());
			}

			x = xS;
			int lsX =  prepocet(wi,scale,sX,x);
			int lsY = prepocetY(wi/scale, sY, y);
			int leX = prepocet(wi, scale, sX, oldX);
			int leY = prepocetY(wi/scale, sY, oldY);
			if(!error)
			{
				// A segment needs both ends inside the canvas; if only the new point is inside, a
				// 2 px dot marks it instead.
				if(lsX > 0 && lsX < canvas.getWidth() && lsY > 0 && lsY < canvas.getHeight() && leX > 0 && leX < canvas.getWidth() && leY > 0 &  leY < canvas.getHeight())
				{
					canvas.drawLine(lsX, lsY, leX, leY, p);
				}
				else if(lsX > 0 && lsX < canvas.getWidth() && lsY > 0 && lsY < canvas.getHeight() )
				{
					canvas.drawCircle(lsX, lsY, 2, p);
				}
				oldX = x;
				oldY = y;
			}
			xS += 1.0*scale / density;		
		}	
	}
	/**
	 * Maps x to a pixel column: l/max pixels per unit plus the centre, e.g. 480/20*3 + 240 = 312.
	 */
	private int prepocet(int l, double max, int stred, double x)
	{
		return (int)(l/max *x)+ stred;
	}
	/**
	 * Subtracts because canvas y grows downward, e.g. rate 24, centre 168, y = 2 gives 120.
	 */
	private int prepocetY(double rate, int stred, double y)
	{
		return (int)(1.0*stred - rate *y);
	}
	/**
	 * Replaces every 'x' with the number, prefixing '+' for non-negative values; with "2*(x)+1"
	 * and x = -3 the solver gets "2*(-3.0)+1", and with x = 3 it gets "2*(+3.0)+1".
	 */
	private double vycislit(String rovnice,double x) throws ZeroException
	{
		VyrazySolver vs = new VyrazySolver();
		String m = "";
		if(x >= 0)m = "+";
		return vs.solve(rovnice.replace("x", m + x));

	}
	/**
	 * Runs three passes, for 'x', 's' and 'c', each inserting '(' before the character and ')' at
	 * the next '+', '-', '*', '/', ')' or closing '|' at the same depth, or at the end. Traced on
	 * "2*x+1": '(' goes in at index 2, the '+' at index 4 closes it, giving "2*(x)+1".
	 */
	private String addZavorky(String s)
	{
		int lastX = -1;
		boolean start = false;
		int zav = 0;
		int myZav = 0;
		for(int i = 0; i < s.length();i++)
		{
			if(s.charAt(i) == '(' || (s.charAt(i) == '|' && !jeKonecnaAbsZav(i,s)))zav++;
			if(s.charAt(i) == 'x' && !start)
			{
				lastX = i + 1;
				s = s.substring(0, i) + "(" + s.substring(i);
				start = true;
				zav++;
				myZav = zav;
			}
			if((zav == myZav || i == s.length() - 1) &&  start && ((s.charAt(i) == '+' || s.charAt(i) == '-') && jeKonecnaAbsPlus(i,s) ||s.charAt(i) == '*' || s.charAt(i) == '/'|| s.charAt(i) == ')' || (s.charAt(i) == '|' && jeKonecnaAbsZav(i,s)) || i == s.length() - 1))
			{
				// At the last character the index is bumped so ')' goes after it rather than
				// before it.
				if(i == s.length() - 1) i++;
				s = s.substring(0, i) + ")" + s.substring(i);
				// Scanning resumes just after the wrapped character so later occurrences are also
				// wrapped.
				i = lastX + 1;
				start = false;
			}

			if(s.charAt(i) == ')' || (s.charAt(i) == '|' && jeKonecnaAbsZav(i,s)))zav--;
		}

		lastX = -1;
		start = false;
		zav = 0;
		myZav = 0;
		for(int i = 0; i < s.length() && s.contains("s");i++)
		{
			if(s.charAt(i) == '(' || (s.charAt(i) == '|' && !jeKonecnaAbsZav(i,s)))zav++;
			if(s.charAt(i) == 's' && !start)
			{


				lastX = i + 1;
				s = s.substring(0, i) + "(" + s.substring(i);
				start = true;
				zav++;
				myZav = zav;
			}
			if((zav == myZav || i == s.length() - 1) &&  start && ((s.charAt(i) == '+' || s.charAt(i) == '-') && jeKonecnaAbsPlus(i,s) ||s.charAt(i) == '*' || s.charAt(i) == '/'|| s.charAt(i) == ')' ||(s.charAt(i) == '|' && jeKonecnaAbsZav(i,s)) || i == s.length() - 1))
			{
				if(i == s.length() - 1) i++;
				s = s.substring(0, i) + ")" + s.substring(i);
				i = lastX + 1;
				start = false;
			}

			if(s.charAt(i) == ')' || (s.charAt(i) == '|' && jeKonecnaAbsZav(i,s)))zav--;
		}
		lastX = -1;
		start = false;
		zav = 0;
		myZav = 0;
		for(int i = 0; i < s.length() && s.contains("c");i++)
		{
			if(s.charAt(i) == '(' || (s.charAt(i) == '|' && !jeKonecnaAbsZav(i,s)))zav++;
			if(s.charAt(i) == 'c' && !start)
			{


				lastX = i + 1;
				s = s.substring(0, i) + "(" + s.substring(i);
				start = true;
				zav++;
				myZav = zav;
			}
			if((zav == myZav || i == s.length() - 1) &&  start && ((s.charAt(i) == '+' || s.charAt(i) == '-') && jeKonecnaAbsPlus(i,s) ||s.charAt(i) == '*' || s.charAt(i) == '/'|| s.charAt(i) == ')' ||(s.charAt(i) == '|' && jeKonecnaAbsZav(i,s)) || i == s.length() - 1))
			{
				if(i == s.length() - 1) i++;
				s = s.substring(0, i) + ")" + s.substring(i);
				i = lastX + 1;
				start = false;
			}

			if(s.charAt(i) == ')' || (s.charAt(i) == '|' && jeKonecnaAbsZav(i,s)))zav--;
		}
		return s;
	}
	/**
	 * Treats the '|' at i as a closing bar when the previous character is a digit, 'x' or ')', or
	 * is itself a closing '|'; index 0 is always an opening bar. In "|x|" index 0 opens and index
	 * 2 closes.
	 */
	private boolean jeKonecnaAbsZav(int i, String s)
	{
		boolean start = false;
		if(i != 0)
		{
			if((Character.isDigit(s.charAt(i-1)) || s.charAt(i-1) == 'x' || s.charAt(i-1) == ')'))
			{
				start = true;

			}
			else if((s.charAt(i-1) == '|'))
			{
				start = jeKonecnaAbsZav(i-1,s);
			}
		}
		return start;
	}
	/**
	 * A '+' or '-' right after '*', '/' or '^' is a sign of the next operand, so it returns false
	 * and the wrapping does not end there.
	 */
	private boolean jeKonecnaAbsPlus(int i,String s)
	{
		return  ((i != 0) && (s.charAt(i-1) == '*' || s.charAt(i-1) == '/' || s.charAt(i-1) == '^' )) ? false : true;
	}
	/**
	 * Holds one function's text, colour and id plus its row's label and colour button; setColor
	 * dereferences the button, so setViews must come first.
	 */
	static public class Predpis
	{
		private String funkce;
		private int color;
		private int id;
		TextView tv;
		Button col;
		public Predpis(String funkce, int color, int id)
		{
			this.funkce = funkce;
			this.color = color;
			this.id = id;
		}
		public String getPredpis()
		{
			return this.funkce;
		}
		public int getId()
		{
			return this.id;
		}
		public void set(String s)
		{
			this.funkce  = s;
		}
		public void setColor(int color)
		{
			col.setTextColor(color);
			this.color = color;
		}
		public TextView getTv()
		{
			return tv;
		}
		public void setViews(TextView tv, Button col)
		{
			this.tv = tv;
			this.col = col;
		}
		public int getColor()
		{
			return this.color;
		}
		/**
		 * Removes the list entry and the row at the same index, relying on rows having been added
		 * in list order. The plot is not redrawn here.
		 */
		public void remove()
		{
			for(int i = 0; i < ciFunkci.size(); i++)
			{
				Predpis p = ciFunkci.get(i);
				if(p.getId() == id)
				{
					ciFunkci.remove(i);
					seznam.removeViewAt(i);
				}
			}
		}

	}
}

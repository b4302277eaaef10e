/*
 * Shows a full-screen search screen where the user picks a location from an autocomplete list
 * filled from HomeActivity.source, then lists every bus whose row in HomeActivity.bus_database
 * contains that location. onCreate fills the suggestion adapter on the UI thread while a progress
 * dialog is shown. A click on a suggestion starts a thread that posts back to the UI thread to
 * build an HTML table and load it into a WebView. The page's script calls back into Java through
 * the object registered as MyBMTC. HomeActivity's static fields are read directly, so an empty
 * source gives no suggestions and a row count of zero gives an empty table.
 */
package com.seltatec;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.GoogleAnalytics;

import java.util.ArrayList;

public class F3Activity extends DashboardActivity 
{
	private Button backButton;
	private AutoCompleteTextView SpinnerFrom;
	private TextView smsfromto;
    int position = 0;
    int row, col;
    private ProgressDialog progressDialog ;
    WebView  DetailedFromToTemp;
    ArrayList<String> source = new ArrayList<String>();
    ArrayList<String> source_tmp = new ArrayList<String>();
    
    ArrayList<String> from_array = new ArrayList<String>();
    int buttonselected = 0;
    Context context = this;
    private ArrayAdapter<CharSequence> from;
    
    
    
    /**
     * Reports the stop to Google Analytics before the superclass handles it, paired with the start
     * report in onStart.
     */
    @Override
	protected void onStop()
	{
		GoogleAnalytics.getInstance(this).reportActivityStop(this);
		super.onStop();
	}
	@Override
	protected void onStart() 
    {
		GoogleAnalytics.getInstance(this).reportActivityStart(this);
	    super.onStart();
	}
	  
    @Override
    public void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
        WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView( R.layout.activity_f3 );
        setTitleFromActivityLabel (R.id.title_text);
        ((MyApplication) getApplication()).getTracker(MyApplication.TrackerName.APP_TRACKER);//Google Analytics
                
        SpinnerFrom = (AutoCompleteTextView) findViewById( R.id.SpinnerLocation);
        DetailedFromToTemp = (WebView ) findViewById(R.id.DetailedLocationTemp);
        // Suggestions come only from this adapter; it starts empty and is filled later by the
        // updater thread.
        from = new ArrayAdapter<CharSequence>(this,android.R.layout.simple_spinner_item);
        from.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        SpinnerFrom.setAdapter(from);
        from.clear();
        
        // The dialog is shown before the updater thread starts and is dismissed by that thread
        // after it posts the fill.
        progressDialog = new ProgressDialog(this);
        progressDialog.setProgress(10);
        progressDialog.setMax(100);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage("Initializing ...");
        progressDialog.show();
        
        DetailedFromToTemp.getSettings().setJavaScriptEnabled(true);
        // Registers a BMTCJS instance under the name MyBMTC, which the showAndroidToast script
        // written into each result page calls.
        DetailedFromToTemp.addJavascriptInterface(new BMTCJS(this), "MyBMTC");
        Thread updater = new Thread()
        {
                @Override
                public void run()
                {
                    // Adapter changes are posted to the UI thread; null and empty entries of
                    // HomeActivity.source are skipped so they never show as suggestions.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                        	for (int i=0; i<HomeActivity.source.size(); i++)
                	        {
                	            if ((HomeActivity.source.get(i) != null) && (HomeActivity.source.get(i).toString().compareTo("")!=0))
                				{
                					from.add( HomeActivity.source.get(i).toString());
                				}
                	        }
                                
                        }
                    });
                    
                    progressDialog.setProgress(100);
                    progressDialog.dismiss();
                }
        };
        
            
        updater.start();
        SpinnerFrom.setOnItemClickListener(new AdapterView.OnItemClickListener() 
        {
        	@Override
        	public void onItemClick(AdapterView<?> parent, View view, int pos, long id)
        	{
        		
        		// An empty field starts no search and shows no dialog.
        		final String text = SpinnerFrom.getText().toString();
        		if (text.compareTo("")!=0)
        		{
        			progressDialog = ProgressDialog.show(F3Activity.this, "Searching buses at " , text);
        		
        			new Thread() {
        		        @Override
        		        public void run() {
        		            try{
        		                // Delays the table build by one second while the search dialog is
        		                // shown; if the sleep is interrupted, the error is only logged and
        		                // the search still runs.
        		                sleep(1000);
        		            } catch (Exception e) {
        		                Log.e("tag", e.getMessage());
        		            }

        		            F3Activity.this.runOnUiThread(new Runnable(){
                                @Override
                                public void run() {
                        
                        			// Re-reads the field at run time, so the search uses whatever
                        			// text it holds then, not the text captured at the click.
                        			final String bus = SpinnerFrom.getText().toString();
                        			String bus_str = "";
                        			int count =1;
                        			// Clears the previous result before the new table is built.
                        			DetailedFromToTemp.loadData("", "text/html", "utf-8");//Reset
                        			
                        			bus_str = bus_str.concat("<script type=\"text/javascript\">function showAndroidToast(bus,toast) {MyBMTC.showToast(bus,toast); }</script>");
                        			bus_str = bus_str.concat("<table  border=0.5 bordercolor=000000 style='background-color:defeff' cellpadding=3 cellspacing=3>");
                        			bus_str = bus_str.concat("<tr><td><b>#</b></td><td><b>Bus No.</b></td><td><b>Source & Destination</b></td></tr>");

                        			
                        			// Checks rows 0 to HomeActivity.row minus one; a matching row
                        			// shows its columns 0, 1 and 2 as bus number, source and
                        			// destination.
                        			for (int i=0;i<HomeActivity.row; i++)
                        			{
                            			// Scans columns 12 to 174 and stops at the first null
                            			// cell, so later cells of that row are never compared; the
                            			// comparison is exact and case-sensitive.
                            			for (int j=12;(j<175) && (HomeActivity.bus_database[i][j] != null);j++)
                            			{
                                			if (HomeActivity.bus_database[i][j].compareTo(bus) == 0)
                                			{
                                			bus_str = bus_str.concat("<tr><td>" + count + "</td><td>" + HomeActivity.bus_database[i][0] + "</td><td>" + HomeActivity.bus_database[i][1] + "<i> to </i>" + HomeActivity.bus_database[i][2] + "</td></tr>");
                                			count++;
                                			
                                			// count starts at 1, so it passes 1000 right after the
                                			// thousandth match; the note is appended once and this
                                			// break leaves only the column loop.
                                			if (count > 1000)
                        	        		{
                        	        			bus_str = bus_str.concat("<tr><td colspan=3>Only the first 1000 entries are displayed</td></tr>");
                        	        			break;
                        	        		}
                            			}
                        			}
                        			// Repeats the limit check so the row loop also ends once the
                        			// limit is reached.
                        			if (count > 1000)
                	        		{
                	        			break;
                	        		}
                        			
                        		}
                    	
                        		bus_str = bus_str.concat("</table><br>");
                        		// The finished HTML, including the showAndroidToast script, is
                        		// loaded as one page in place of the cleared one.
                        		DetailedFromToTemp.loadDataWithBaseURL("http://", bus_str, "text/html", "utf-8", null);
                            }
                        });
                			
        			progressDialog.setProgress(100);
		            progressDialog.dismiss();
                }
            }.start();  	
        	    
       	  }
        }
        
        }
        );
        
      //Ads
        AdView mAdView = new AdView(this);
	    // Builds a banner ad in code, adds it inside the layout's adView1 view and then requests
	    // an ad for it.
	    mAdView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
	    mAdView.setAdSize(AdSize.BANNER);

	    AdView layout = (AdView)findViewById(R.id.adView1);
	    layout.addView(mAdView);

	    AdRequest adRequest = new AdRequest.Builder().build();
	    mAdView.loadAd(adRequest);
    
        
    }
}

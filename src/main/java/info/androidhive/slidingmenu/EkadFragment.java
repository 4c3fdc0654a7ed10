/*
 * Lets the user pick one of several bundled card images, save it as a JPEG and share it with a
 * greeting that includes a recipient name. Other buttons show fixed information dialogs instead.
 * onCreateView inflates the layout, looks up the shared name field and then attaches a click
 * listener to each button. Each card listener does the same steps: it checks the name, decodes its
 * own drawable, writes it to one fixed file in the public pictures directory and opens a share
 * chooser with that file and the greeting text. All card listeners write the same file, so each
 * share replaces the image left by the one before it.
 */
package info.androidhive.slidingmenu;

import android.app.AlertDialog;
import android.app.Fragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Holds references to its views only after onCreateView has run. Before that every Button field
 * and et are null, so nothing here may be touched earlier in the fragment lifecycle.
 */
public class EkadFragment extends Fragment {
	/**
	 * Each card button is looked up once in onCreateView and then used only to attach its
	 * listener. The listener does not read the field again.
	 */
	Button ekad01;
	Button ekad02;
	Button ekad03;
	Button ekad04;
	Button ekad05;
	Button ekad06;
	Button ekad07;
	Button ekad08;
	Button ekad09;
	Button ekad12;
	Button ekad13;
	Button ekad14;
	Button ekad15;
	Button ekadapps;
	Button ekadrph;
	Button ekadxx;
	Button ekadxy;	
    /**
     * The recipient-name input shared by every card listener. Each listener reads it at click
     * time, so the name typed last is the one checked and sent.
     */
    EditText et;
	/**
	 * The greeting prefix. Each share message is built as text + " " + name + ".\n" + temahariguru
	 * + "\n" + namaapps. With the name "Ali" the first line becomes this prefix, then " Ali." and
	 * a newline, then the theme line and the footer line.
	 */
	String text = "Selamat Hari Guru 2017. Terima Kasih Cikgu";
	/**
	 * The inner quotes are escaped so the theme line appears wrapped in double quotes inside the
	 * shared text.
	 */
	String temahariguru = "\"Guru Pembina Negara Bangsa\"";
	/**
	 * Footer text that every card listener appends as the last line of the shared message.
	 */
	String namaapps = "- E-Kad ini dihantar dari apps Hari Guru https://play.google.com/store/apps/details?id=example.sambutan.hariguru";

    /**
     * The framework recreates fragments through a public no-argument constructor, so this one must
     * exist and must stay free of required setup.
     */
    public EkadFragment(){}
     
    /**
     * Builds the view tree, binds every button to its handler and returns the root view. Each
     * handler reads et, so et is looked up before the first listener is attached.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
         
        // attachToRoot is false because the framework attaches the returned view to container
        // itself. Passing true would make inflate return container instead of the layout.
        View rootView = inflater.inflate(R.layout.fragment_ekad, container, false);
        ekad01 = (Button) rootView.findViewById(R.id.ekad01);
        // et must be assigned before any card click can happen, because every card listener
        // dereferences it with no null check.
        et = (EditText) rootView.findViewById(R.id.txtteachername);
        // Card handler pattern used by every card button: validate the name, render the drawable
        // to the shared JPEG, then share it. Only the drawable id differs between handlers.
        ekad01.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
            // Only a zero-length name is rejected. The text is not trimmed, so a name of three
            // spaces passes and is sent as spaces.
            if (TextUtils.isEmpty(et.getText().toString())) 
            {
                // On an empty name the handler only shows the inline error on the field and
                // returns. No file is written and no chooser opens.
                et.setError("Sila masukkan nama penerima e-kad");
                
            }

        else

            {
	        	    // decodeResource scales the drawable for the device density, so the saved
	        	    // JPEG's pixel size can differ from one device to another.
	        	    Bitmap bitmap = BitmapFactory.decodeResource(getResources(),R.drawable.ekad_01);
	        	    // Every card handler builds this same path, so a later share overwrites the
	        	    // image saved by an earlier one. An app still reading the old file would see
	        	    // the new image.
	        	    String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)+ "/ekadhariguru.jpg";
	        	    File file = new File(path);
	        	    try {
	        	        // Opening a FileOutputStream truncates any existing file at this path
	        	        // before the new image is written.
	        	        OutputStream out = new FileOutputStream(file);
	        	        // Quality 100 is the highest JPEG setting, which gives the largest file.
	        	        // The stream is encoded in one call, on the UI thread.
	        	        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
	                    // The data is flushed and the stream closed before the intent is built, so
	                    // the receiving app finds a complete file when it opens the URI.
	                    out.flush();
	                    out.close();
	        	    }
	        	    catch(Exception e){
	        	        // A failure here, such as a missing pictures directory, is told to the
	        	        // user and nothing is shared.
	        	        e.printStackTrace();
	        	        Toast.makeText(getActivity(), "E-kad tidak dapat disimpan", Toast.LENGTH_SHORT).show();
	        	        return;
	        	    }
	            	// file.getPath() returns the path the File was built from, so path keeps the
	            	// same value. The next line depends on it being absolute.
	            	path = file.getPath(); 
	            	Uri bmpUri = Uri.parse("file://" + path);
	                Intent sendIntent = new Intent(Intent.ACTION_SEND);
	                // The flag is set on the inner intent, not on the chooser, so it applies to
	                // whichever target activity the user picks from the chooser.
	                sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	                // The name is read again here rather than reused from the check, so both reads
	                // see the field's value at click time.
	                sendIntent.putExtra(Intent.EXTRA_TEXT, text + " " + et.getText().toString() + ".\n" + temahariguru + "\n" + namaapps);
	                // EXTRA_STREAM carries the image URI and EXTRA_TEXT the caption. Targets that
	                // accept only one of them may ignore the other.
	                sendIntent.putExtra(Intent.EXTRA_STREAM, bmpUri);                
	                // The MIME type decides which apps the chooser lists. Only activities whose
	                // ACTION_SEND filters match "image/jpg" appear.
	                sendIntent.setType("image/jpg");
	                // Wrapping the intent in createChooser shows the picker on every click, with
	                // this title, even when the user has a default sharing app.
	                startActivity(Intent.createChooser(sendIntent, "Hantar e-kad..."));
            }
            }

        });
        // Same flow as the first card, but the image comes from ekad_02. It writes to the same
        // file path and shares the same message.
        ekad02 = (Button) rootView.findViewById(R.id.ekad02);
        ekad02.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
            if (TextUtils.isEmpty(et.getText().toString())) 
            {
                // The empty check and error text match every other card handler, so changing the
                // message means editing each copy.
                et.setError("Sila masukkan nama penerima e-kad");
                
            }

        else

            {
	        	    // Only this resource id differs from the neighbouring handlers; the rest of
	        	    // the block is the same sequence.
	        	    Bitmap bitmap = BitmapFactory.decodeResource(getResources(),R.drawable.ekad_02);
	        	    String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)+ "/ekadhariguru.jpg";
	        	    File file = new File(path);
	        	    try {
	        	        OutputStream out = new FileOutputStream(file);
	        	        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
	                    out.flush();
	                    out.close();
	        	    }
	        	    catch(Exception e){
	        	        e.printStackTrace();
	        	        // Like the first card, a failed write shows a toast and returns before any
	        	        // intent is built.
	        	        Toast.makeText(getActivity(), "E-kad tidak dapat disimpan", Toast.LENGTH_SHORT).show();
	        	        return;
	        	    }
	            	path = file.getPath(); 
	            	Uri bmpUri = Uri.parse("file://" + path);
	                Intent sendIntent = new Intent(Intent.ACTION_SEND);
	                sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	                sendIntent.putExtra(Intent.EXTRA_TEXT, text + " " + et.getText().toString() + ".\n" + temahariguru + "\n" + namaapps);
	                sendIntent.putExtra(Intent.EXTRA_STREAM, bmpUri);                
	                sendIntent.setType("image/jpg");
	                startActivity(Intent.createChooser(sendIntent, "Hantar e-kad..."));
            }
            }

        });
        // Third card handler, using ekad_03, with the same validation, save and share steps.
        ekad03 = (Button) rootView.findViewById(R.id.ekad03);
        ekad03.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
            if (TextUtils.isEmpty(et.getText().toString())) 
            {
                et.setError("Sila masukkan nama penerima e-kad");
                
            }

        else

            {
	        	    // The decoded bitmap lives only until this click handler returns. It is not
	        	    // kept in a field.
	        	    Bitmap bitmap = BitmapFactory.decodeResource(getResources(),R.drawable.ekad_03);
	        	    String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)+ "/ekadhariguru.jpg";
	        	    File file = new File(path);
	        	    try {
	        	        OutputStream out = new FileOutputStream(file);
	        	        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
	                    out.flush();
	                    out.close();
	        	    }
	        	    catch(Exception e){
	        	        e.printStackTrace();
	        	        Toast.makeText(getActivity(), "E-kad tidak dapat disimpan", Toast.LENGTH_SHORT).show();
	        	        return;
	        	    }
	            	path = file.getPath(); 
	            	Uri bmpUri = Uri.parse("file://" + path);
	                Intent sendIntent = new Intent(Intent.ACTION_SEND);
	                sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	                sendIntent.putExtra(Intent.EXTRA_TEXT, text + " " + et.getText().toString() + ".\n" + temahariguru + "\n" + namaapps);
	                sendIntent.putExtra(Intent.EXTRA_STREAM, bmpUri);                
	                sendIntent.setType("image/jpg");
	                startActivity(Intent.createChooser(sendIntent, "Hantar e-kad..."));
            }
            }

        });
        // Fourth card handler, using ekad_04. The save and share steps run in the same order as
        // the others.
        ekad04 = (Button) rootView.findViewById(R.id.ekad04);
        ekad04.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
            if (TextUtils.isEmpty(et.getText().toString())) 
            {
                et.setError("Sila masukkan nama penerima e-kad");
                
            }

        else

            {
	        	    Bitmap bitmap = BitmapFactory.decodeResource(getResources(),R.drawable.ekad_04);
	        	    // Same fixed target file as every card, so the share always points at the
	        	    // latest rendered card.
	        	    String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)+ "/ekadhariguru.jpg";
	        	    File file = new File(path);
	        	    try {
	        	        OutputStream out = new FileOutputStream(file);
	        	        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
	                    out.flush();
	                    out.close();
	        	    }
	        	    catch(Exception e){
	        	        e.printStackTrace();
	        	        Toast.makeText(getActivity(), "E-kad tidak dapat disimpan", Toast.LENGTH_SHORT).show();
	        	        return;
	        	    }
	            	path = file.getPath(); 
	            	Uri bmpUri = Uri.parse("file://" + path);
	                Intent sendIntent = new Intent(Intent.ACTION_SEND);
	                sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	                sendIntent.putExtra(Intent.EXTRA_TEXT, text + " " + et.getText().toString() + ".\n" + temahariguru + "\n" + namaapps);
	                sendIntent.putExtra(Intent.EXTRA_STREAM, bmpUri);                
	                sendIntent.setType("image/jpg");
	                startActivity(Intent.createChooser(sendIntent, "Hantar e-kad..."));

            }
            }

        });
        // Fifth card handler, using ekad_05.
        ekad05 = (Button) rootView.findViewById(R.id.ekad05);
        ekad05.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
            if (TextUtils.isEmpty(et.getText().toString())) 
            {
                et.setError("Sila masukkan nama penerima e-kad");
                
            }

        else

            {
	        	    // The resource id is the only per-button input, so a new card needs a drawable
	        	    // and a copy of this block with its id.
	        	    Bitmap bitmap = BitmapFactory.decodeResource(getResources(),R.drawable.ekad_05);
	        	    String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)+ "/ekadhariguru.jpg";
	        	    File file = new File(path);
	        	    try {
	        	        OutputStream out = new FileOutputStream(file);
	        	        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
	                    out.flush();
	                    out.close();
	        	    }
	        	    catch(Exception e){
	        	        e.printStackTrace();
	        	        Toast.makeText(getActivity(), "E-kad tidak dapat disimpan", Toast.LENGTH_SHORT).show();
	        	        return;
	        	    }
	            	path = file.getPath(); 
	            	Uri bmpUri = Uri.parse("file://" + path);
	                Intent sendIntent = new Intent(Intent.ACTION_SEND);
	                sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	                sendIntent.putExtra(Intent.EXTRA_TEXT, text + " " + et.getText().toString() + ".\n" + temahariguru + "\n" + namaapps);
	                sendIntent.putExtra(Intent.EXTRA_STREAM, bmpUri);                
	                sendIntent.setType("image/jpg");
	                startActivity(Intent.createChooser(sendIntent, "Hantar e-kad..."));
            }
            }

        });
        // Sixth card handler, using ekad_06.
        ekad06 = (Button) rootView.findViewById(R.id.ekad06);
        ekad06.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
            if (TextUtils.isEmpty(et.getText().toString())) 
            {
                et.setError("Sila masukkan nama penerima e-kad");
                
            }

        else

            {
	        	    Bitmap bitmap = BitmapFactory.decodeResource(getResources(),R.drawable.ekad_06);
	        	    String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)+ "/ekadhariguru.jpg";
	        	    File file = new File(path);
	        	    try {
	        	        OutputStream out = new FileOutputStream(file);
	        	        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
	                    out.flush();
	                    out.close();
	        	    }
	        	    catch(Exception e){
	        	        e.printStackTrace();
	        	        Toast.makeText(getActivity(), "E-kad tidak dapat disimpan", Toast.LENGTH_SHORT).show();
	        	        return;
	        	    }
	            	path = file.getPath(); 
	            	Uri bmpUri = Uri.parse("file://" + path);
	                Intent sendIntent = new Intent(Intent.ACTION_SEND);
	                sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	                // Builds the same caption as the other handlers; the extra space before the
	                // closing parenthesis changes nothing.
	                sendIntent.putExtra(Intent.EXTRA_TEXT, text + " " + et.getText().toString() + ".\n" + temahariguru + "\n" + namaapps );
	                sendIntent.putExtra(Intent.EXTRA_STREAM, bmpUri);                
	                sendIntent.setType("image/jpg");
	                startActivity(Intent.createChooser(sendIntent, "Hantar e-kad..."));
            }
            }

        });
        // Seventh card handler, using ekad_07.
        ekad07 = (Button) rootView.findViewById(R.id.ekad07);
        ekad07.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
            if (TextUtils.isEmpty(et.getText().toString())) 
            {
                et.setError("Sila masukkan nama penerima e-kad");
                
            }

        else

            {
	        	    // The decode runs on the UI thread at click time, so a large drawable delays
	        	    // the chooser until encoding finishes.
	        	    Bitmap bitmap = BitmapFactory.decodeResource(getResources(),R.drawable.ekad_07);
	        	    String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)+ "/ekadhariguru.jpg";
	        	    File file = new File(path);
	        	    try {
	        	        OutputStream out = new FileOutputStream(file);
	        	        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
	                    out.flush();
	                    out.close();
	        	    }
	        	    catch(Exception e){
	        	        e.printStackTrace();
	        	        Toast.makeText(getActivity(), "E-kad tidak dapat disimpan", Toast.LENGTH_SHORT).show();
	        	        return;
	        	    }
	            	path = file.getPath(); 
	            	Uri bmpUri = Uri.parse("file://" + path);
	                Intent sendIntent = new Intent(Intent.ACTION_SEND);
	                sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	                sendIntent.putExtra(Intent.EXTRA_TEXT, text + " " + et.getText().toString() + ".\n" + temahariguru + "\n" + namaapps);
	                sendIntent.putExtra(Intent.EXTRA_STREAM, bmpUri);                
	                sendIntent.setType("image/jpg");
	                startActivity(Intent.createChooser(sendIntent, "Hantar e-kad..."));
            }
            }

        });
        // Eighth card handler, using ekad_08.
        ekad08 = (Button) rootView.findViewById(R.id.ekad08);
        ekad08.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
            if (TextUtils.isEmpty(et.getText().toString())) 
            {
                et.setError("Sila masukkan nama penerima e-kad");
                
            }

        else

            {
	        	    Bitmap bitmap = BitmapFactory.decodeResource(getResources(),R.drawable.ekad_08);
	        	    String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)+ "/ekadhariguru.jpg";
	        	    File file = new File(path);
	        	    try {
	        	        OutputStream out = new FileOutputStream(file);
	        	        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
	                    out.flush();
	                    out.close();
	        	    }
	        	    catch(Exception e){
	        	        e.printStackTrace();
	        	        Toast.makeText(getActivity(), "E-kad tidak dapat disimpan", Toast.LENGTH_SHORT).show();
	        	        return;
	        	    }
	            	path = file.getPath(); 
	            	Uri bmpUri = Uri.parse("file://" + path);
	                Intent sendIntent = new Intent(Intent.ACTION_SEND);
	                sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	                // Same caption formula, so the receiving app sees the same greeting, name and
	                // footer as for any other card.
	                sendIntent.putExtra(Intent.EXTRA_TEXT, text + " " + et.getText().toString()+ ".\n" + temahariguru + "\n" + namaapps);
	                sendIntent.putExtra(Intent.EXTRA_STREAM, bmpUri);                
	                sendIntent.setType("image/jpg");
	                startActivity(Intent.createChooser(sendIntent, "Hantar e-kad..."));
            }
            }

        });
        // Ninth card handler, using ekad_09, the last of the numbered drawables shared by this
        // fragment.
        ekad09 = (Button) rootView.findViewById(R.id.ekad09);
        ekad09.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
            if (TextUtils.isEmpty(et.getText().toString())) 
            {
                et.setError("Sila masukkan nama penerima e-kad");
                
            }

        else

            {
	        	    // Decodes ekad_09 at the current density before the shared file is overwritten
	        	    // below.
	        	    Bitmap bitmap = BitmapFactory.decodeResource(getResources(),R.drawable.ekad_09);
	        	    String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)+ "/ekadhariguru.jpg";
	        	    File file = new File(path);
	        	    try {
	        	        OutputStream out = new FileOutputStream(file);
	        	        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
	                    out.flush();
	                    out.close();
	        	    }
	        	    catch(Exception e){
	        	        e.printStackTrace();
	        	        Toast.makeText(getActivity(), "E-kad tidak dapat disimpan", Toast.LENGTH_SHORT).show();
	        	        return;
	        	    }
	            	path = file.getPath(); 
	            	Uri bmpUri = Uri.parse("file://" + path);
	                Intent sendIntent = new Intent(Intent.ACTION_SEND);
	                sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	                sendIntent.putExtra(Intent.EXTRA_TEXT, text + " " + et.getText().toString() + ".\n" + temahariguru + "\n" + namaapps);
	                sendIntent.putExtra(Intent.EXTRA_STREAM, bmpUri);                
	                sendIntent.setType("image/jpg");
	                startActivity(Intent.createChooser(sendIntent, "Hantar e-kad..."));
            }
            }

        });
        // Info button: shows a dialog with a fixed message instead of sharing a card, and does not
        // read et, so it works with an empty name.
        ekadapps = (Button) rootView.findViewById(R.id.ekadapps);	
        ekadapps.setOnClickListener(new View.OnClickListener() {
	        public void onClick(View v) {
	        // The dialog is built from the clicked view's context so its window belongs to the
	        // hosting activity. create() returns the dialog before it is configured.
	        AlertDialog alertDialog = new AlertDialog.Builder(v.getContext()).create();
	        // The title, message and icon are set on the created dialog rather than on the
	        // builder. This works because none of them is shown until show() is called.
	        alertDialog.setTitle("Promosi Apps Android Frog VLE Mac-Jun 2016");
		    alertDialog.setMessage("Pengetua/Guru Besar,\n\n" +
		    		"Sebut Harga Android Apps:\n\n" +
		    		"Pakej 1 Standard RM50 - tiada logo sekolah tetapi beriklan\n" +
		    		"Pakej 2 RM100 - sama ada letak logo sekolah atau buang iklan\n" +
		    		"Pakej 3 RM150 - ada logo sekolah dan tiada iklan\n\n" +
		    		"*** Sila taip KODSEKOLAH FROG VLE LOGIN APP dan hantar ke 0120000000 Cikgu Amin (Telegram/Whatsapp)\n\n" +
		    		"Kenapa perlu ada APPS FROG:\n\n" +
		    		"1. Murid, guru dan ibubapa boleh login menggunakan telefon pintar setiap hari.\n\n" +
		    		"2. Apps dijangka menaikkan rating sekolah dalam Top 20 Kelompok/Daerah/Negeri/Kebangsaan.\n\n" +
		    		"3. Apps dijangka membantu pencapaian KPI sekiranya murid-murid berlainan login di rumah dalam seminggu.\n\n"+
		    		"Kenapa perlu TEMPAH DI SINI:\n\n" +
		    		"1. Apps anda dibangunkan secara native (JAVA Programming) dan bukannya sekadar link menggunakan Appgeyser.\n\n"+
		    		"2. Apps anda akan mempunyai menu Carian YesID dan Password untuk memudahkan pengguna yang terlupa. Menu ini dikuasakan dengan inovasi Let-Gen.\n\n"+
		    		"3. Apps anda akan diletakkan dalam Google Play Store tanpa caj USD25.\n\n"+
		    		"4. Harga sebenar pembangunan apps mudah dari RM5000-RM20000.\nPromosi ini sudah 2 bulan berlangsung dan AKAN TAMAT pada 30 Jun 2016.\n\n"+
		    		"5. Developer adalah terlatih dan pernah mengikuti Kursus Apps Development di bawah MDeC.\n\n" +
		    		"Banyak sekolah sudah memiliki apps ini, sekolah anda bila lagi?");
	        alertDialog.setIcon(R.drawable.tick);
	        // This two-argument setButton sets the positive button. The dialog dismisses itself
	        // after the listener runs.
	        alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                	// getActivity() is called when OK is tapped. If the fragment has been detached
                	// by then it returns null, which the toast call receives as its context.
                	Toast.makeText(getActivity(), "Promosi tamat 30 Jun 2016", Toast.LENGTH_SHORT).show();
                }
	        });
	        // show() must come after the title, message, icon and button are set, so that all of
	        // them appear when the dialog opens.
	        alertDialog.show();
	        }
        });
        // Second info button: same dialog pattern as the one above, with its own title, message
        // and toast.
        ekadrph = (Button) rootView.findViewById(R.id.ekadrph);	
        ekadrph.setOnClickListener(new View.OnClickListener() {
	        public void onClick(View v) {
	        // The context comes again from the clicked view, so the dialog is tied to the current
	        // activity window.
	        AlertDialog alertDialog = new AlertDialog.Builder(v.getContext()).create();
	        alertDialog.setTitle("Award Winning Innovation - Online RPH System");
	        alertDialog.setMessage("Semua warga pendidik yang budiman,\n\n"+
	        		"Sebut Harga Sistem RPH Online:\n\n"+
			        "Pakej Individu RM50 setahun\n"+
			        "Pakej Sekolah - belum dibuka\n\n"+ 
			        "Anugerah yang dimenangi:\n\n"+
			        "Johan Pertandingan App/Sistem NUCEL 2015 Kebangsaan\n"+
			        "Pingat Emas INDES 2015 Antarabangsa\n"+
			        "Pingat Emas ICOMPEX 2014 Kebangsaan\n"+
			        "Pingat Perak ITC 2013 Negeri Perak\n"+
			        "Pingat Gangsa EDUINERI 2013 Antarabangsa\n\n"+
			        "Kenapa mesti RPH Online:\n\n"+
			        "1. Telah diiktiraf sebagai inovasi sebenar.\n"+
			        "2. Pengetua/Guru Besar boleh sahkan RPH secara online.\n"+
			        "3. RPT dimuatnaik dalam database dan guru hanya perlu klik.\n"+
			        "4. Mematuhi pekeliling SPI Bil 3/99.\n"+
			        "5. Tidak perlukan Microsoft Word atau Excel.\n"+
			        "6. Disokong dengan Apps Android MyRPH Online.\n\n"+
			        "AKAN DATANG 2017:\n\n"+
			        "Sistem RPH Online versi 4.0, boleh diembed masuk ke dalam Frog VLE secara responsif.");
	        alertDialog.setIcon(R.drawable.tick);
	        // Tapping OK dismisses the dialog and then shows a short toast; no other action is
	        // taken.
	        alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                	Toast.makeText(getActivity(), "Layari http://rphonline.example untuk demonstrasi sistem", Toast.LENGTH_SHORT).show();
                }
	        });
	        alertDialog.show();
	        }
        });
        // Third info button: a dialog plus a toast on OK. Despite its card-style name, it writes
        // no file and shares nothing.
        ekad12 = (Button) rootView.findViewById(R.id.ekad12);	
        ekad12.setOnClickListener(new View.OnClickListener() {
	        public void onClick(View v) {
	        // A new dialog is built on every click; none is cached in a field, so repeated taps
	        // can stack dialogs.
	        AlertDialog alertDialog = new AlertDialog.Builder(v.getContext()).create();
	        alertDialog.setTitle("Sistem Guru Penyayang");
	        alertDialog.setMessage("Inovasi untuk Pengurusan Guru Penyayang secara paperless di sekolah:\n\n"+
	        		"1-Instrumen Online Indeks Persepsi Murid Terhadap Guru Penyayang\n"+
	        		"2-Instrumen Online Pandangan Guru\n"+
	        		"3-Instrumen Online Instrumen Penilaian Keberkesanan Program Mentor Mentee\n"+
	        		"4-Tahap Indeks Persepsi Murid Terhadap Guru Penyayang melalui Skor Guru Penyayang\n\n"+
	        		"Layari http://demo-gurupenyayang.example untuk demonstrasi sistem");
	        alertDialog.setIcon(R.drawable.tick);
	        // The OK handler only shows a toast; the dialog closes by itself after this listener
	        // returns.
	        alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                	Toast.makeText(getActivity(), "Tempah segera Sistem Guru Penyayang", Toast.LENGTH_SHORT).show();
                }
	        });
	        alertDialog.show();
	        }
        });        
        // Card handler that shares the kadkpm1 drawable through the same flow as the numbered
        // cards.
        ekad13 = (Button) rootView.findViewById(R.id.ekad13);
        ekad13.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
            if (TextUtils.isEmpty(et.getText().toString())) 
            {
                et.setError("Sila masukkan nama penerima e-kad");
                
            }

        else

            {
	        	    // A different resource family from the numbered cards, but it is written to
	        	    // the same JPEG file.
	        	    Bitmap bitmap = BitmapFactory.decodeResource(getResources(),R.drawable.kadkpm1);
	        	    String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)+ "/ekadhariguru.jpg";
	        	    File file = new File(path);
	        	    try {
	        	        OutputStream out = new FileOutputStream(file);
	        	        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
	                    out.flush();
	                    out.close();
	        	    }
	        	    catch(Exception e){
	        	        e.printStackTrace();
	        	        Toast.makeText(getActivity(), "E-kad tidak dapat disimpan", Toast.LENGTH_SHORT).show();
	        	        return;
	        	    }
	            	path = file.getPath(); 
	            	Uri bmpUri = Uri.parse("file://" + path);
	                Intent sendIntent = new Intent(Intent.ACTION_SEND);
	                sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	                sendIntent.putExtra(Intent.EXTRA_TEXT, text + " " + et.getText().toString() + ".\n" + temahariguru + "\n" + namaapps);
	                sendIntent.putExtra(Intent.EXTRA_STREAM, bmpUri);                
	                sendIntent.setType("image/jpg");
	                startActivity(Intent.createChooser(sendIntent, "Hantar e-kad..."));
            }
            }

        });
        // Card handler for the kadkpm2 drawable; it keeps the same empty-name guard as the others.
        ekad14 = (Button) rootView.findViewById(R.id.ekad14);
        ekad14.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
            if (TextUtils.isEmpty(et.getText().toString())) 
            {
                et.setError("Sila masukkan nama penerima e-kad");
                
            }

        else

            {
	        	    // Decodes kadkpm2 and, like every card, replaces the shared JPEG.
	        	    Bitmap bitmap = BitmapFactory.decodeResource(getResources(),R.drawable.kadkpm2);
	        	    String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)+ "/ekadhariguru.jpg";
	        	    File file = new File(path);
	        	    try {
	        	        OutputStream out = new FileOutputStream(file);
	        	        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
	                    out.flush();
	                    out.close();
	        	    }
	        	    catch(Exception e){
	        	        e.printStackTrace();
	        	        Toast.makeText(getActivity(), "E-kad tidak dapat disimpan", Toast.LENGTH_SHORT).show();
	        	        return;
	        	    }
	            	path = file.getPath(); 
	            	Uri bmpUri = Uri.parse("file://" + path);
	                Intent sendIntent = new Intent(Intent.ACTION_SEND);
	                sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	                sendIntent.putExtra(Intent.EXTRA_TEXT, text + " " + et.getText().toString() + ".\n" + temahariguru + "\n" + namaapps);
	                sendIntent.putExtra(Intent.EXTRA_STREAM, bmpUri);                
	                sendIntent.setType("image/jpg");
	                startActivity(Intent.createChooser(sendIntent, "Hantar e-kad..."));
            }
            }

        });
        // Last card handler, using the bt_jpnperak drawable.
        ekad15 = (Button) rootView.findViewById(R.id.ekad15);
        ekad15.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
            if (TextUtils.isEmpty(et.getText().toString())) 
            {
                et.setError("Sila masukkan nama penerima e-kad");
                
            }

        else

            {
	        	    // The drawable is compressed to JPEG no matter its source format, so any
	        	    // transparency in it is not kept.
	        	    Bitmap bitmap = BitmapFactory.decodeResource(getResources(),R.drawable.bt_jpnperak);
	        	    String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)+ "/ekadhariguru.jpg";
	        	    File file = new File(path);
	        	    try {
	        	        OutputStream out = new FileOutputStream(file);
	        	        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
	                    out.flush();
	                    out.close();
	        	    }
	        	    catch(Exception e){
	        	        e.printStackTrace();
	        	        Toast.makeText(getActivity(), "E-kad tidak dapat disimpan", Toast.LENGTH_SHORT).show();
	        	        return;
	        	    }
	            	path = file.getPath(); 
	            	Uri bmpUri = Uri.parse("file://" + path);
	                Intent sendIntent = new Intent(Intent.ACTION_SEND);
	                sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	                sendIntent.putExtra(Intent.EXTRA_TEXT, text + " " + et.getText().toString() + ".\n" + temahariguru + "\n" + namaapps);
	                sendIntent.putExtra(Intent.EXTRA_STREAM, bmpUri);                
	                sendIntent.setType("image/jpg");
	                startActivity(Intent.createChooser(sendIntent, "Hantar e-kad..."));
            }
            }

        });
        
        // The returned view becomes the fragment's content. All listeners above hold references to
        // views inside it and to this fragment.
        return rootView;
    }
}

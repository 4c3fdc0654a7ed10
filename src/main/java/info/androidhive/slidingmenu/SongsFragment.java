/*
 * Shows a list_lagu screen with six buttons, each of which opens SecondActivity. A click sends its
 * position, from 1 to 6, as the int extra "BUTTON NUMBER", which SecondActivity uses to pick the
 * track and text. onCreateView inflates the layout, finds the buttons and only then wires the
 * click listeners.
 */
package info.androidhive.slidingmenu;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

public class SongsFragment extends Fragment {
	
	/**
	 * Assigned in onCreateView from button1 through button6, in that order.
	 */
	Button b1, b2, b3, b4, b5, b6;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.list_lagu, container, false);
		
		b1 = (Button) rootView.findViewById(R.id.button1);
		b2 = (Button) rootView.findViewById(R.id.button2);
		b3 = (Button) rootView.findViewById(R.id.button3);
        b4 = (Button) rootView.findViewById(R.id.button4);
        b5 = (Button) rootView.findViewById(R.id.button5);
        b6 = (Button) rootView.findViewById(R.id.button6);

		// Must follow the six lookups, since createListeners calls methods on every button field.
		createListeners();
				
		return rootView;
	}
    /**
     * Ties each button to a fixed number, b1 to 1 up to b6 to 6, and every listener calls
     * startSecondActivity.
     */
    private void createListeners() {
        b1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startSecondActivity(1);
            }
        });
        b2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startSecondActivity(2);
            }
        });
        b3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startSecondActivity(3);
            }
        });
        b4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startSecondActivity(4);
            }
        });
        b5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startSecondActivity(5);
            }
        });
        b6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startSecondActivity(6);
            }
        });
    }
    /**
     * The extra key must match, character for character, the one SecondActivity reads. If it did
     * not, the default 1 would apply; for example, tapping b3 sends 3 and plays terimakasihcikgu.
     */
    private void startSecondActivity(int buttonNum) {
        Intent intent = new Intent(getActivity(), SecondActivity.class);
        intent.putExtra("BUTTON NUMBER", buttonNum);
        startActivity(intent);
    }
}

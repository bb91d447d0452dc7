/*
 * Shows a magic square on one of three grids (3×3, 5×5 or 7×7), filled with an arithmetic sequence
 * whose first term and step come from two spinners. onCreate binds every view, checks the 3×3
 * option, draws once with a start and step of 1, and then wires the spinners so that each
 * selection stores its value and redraws. updateBoard calls clearBoard, shows only the checked
 * grid, writes every cell of that grid and reports the first row's total as the sum. Level changes
 * and the home button go to handler objects that are given this activity, and all views and
 * settings are public fields.
 */
package com.lannerel.coolmathpuzzle;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import app.ui.handlers.LevelChangeListener;
import app.ui.handlers.HomeButtonClickListener;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Holds the board state: the checked radio button picks the grid, and startingNumber and rangeSize
 * pick the values. Every redraw reads these fields fresh, so changing any of them has no visible
 * effect until updateBoard runs again.
 */
public class MagicSquareActivity extends AppCompatActivity {

    /**
     * Each grid has its own container. updateBoard makes the checked one VISIBLE and the others
     * INVISIBLE, which hides them but still keeps their space in the layout.
     */
    public LinearLayout layout3x3, layout5x5, layout7x7;
    /**
     * updateBoard and clearBoard read the level only through isChecked on these buttons, in three
     * separate if blocks. The group is what lets a single block run per call.
     */
    public RadioGroup levelRadioGroup;
    public RadioButton level3Radio, level5Radio, level7Radio;
    /**
     * Both spinners share one adapter over numberChoices, so each offers the same ten entries.
     */
    public Spinner startingNumberSpinner, rangeSpinner;
    /**
     * The first term of the sequence, from 1 to 10 (spinner position + 1). It starts at 1 because
     * the first updateBoard call runs before either spinner has an adapter.
     */
    public int startingNumber = 1;
    /**
     * The step between consecutive terms, also from 1 to 10. A step of 3 with a start of 2 gives
     * 2, 5, 8 and so on.
     */
    public int rangeSize = 1;
    /**
     * Only the positions of these labels are used, since the value is position + 1, so relabelling
     * them without reordering changes what the user sees but not what is computed.
     */
    public String[] numberChoices = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "10"};

    /**
     * homeButton is a TextView, not a Button. It acts as a button only through the click listener
     * set at the end of onCreate.
     */
    public TextView sumText, homeButton;

    //3x3
    public TextView cell3x3_1, cell3x3_2, cell3x3_3, cell3x3_4, cell3x3_5, cell3x3_6, cell3x3_7, cell3x3_8, cell3x3_9;
    //5x5
    public TextView cell5x5_1, cell5x5_2, cell5x5_3, cell5x5_4, cell5x5_5, cell5x5_6, cell5x5_7, cell5x5_8, cell5x5_9, cell5x5_10,
            cell5x5_11, cell5x5_12, cell5x5_13, cell5x5_14, cell5x5_15, cell5x5_16, cell5x5_17, cell5x5_18, cell5x5_19, cell5x5_20,
            cell5x5_21, cell5x5_22, cell5x5_23, cell5x5_24, cell5x5_25;
    //7x7
    public TextView cell7x7_1, cell7x7_2, cell7x7_3, cell7x7_4, cell7x7_5, cell7x7_6, cell7x7_7, cell7x7_8, cell7x7_9, cell7x7_10,
            cell7x7_11, cell7x7_12, cell7x7_13, cell7x7_14, cell7x7_15, cell7x7_16, cell7x7_17, cell7x7_18, cell7x7_19, cell7x7_20,
            cell7x7_21, cell7x7_22, cell7x7_23, cell7x7_24, cell7x7_25, cell7x7_26, cell7x7_27, cell7x7_28, cell7x7_29, cell7x7_30,
            cell7x7_31, cell7x7_32, cell7x7_33, cell7x7_34, cell7x7_35, cell7x7_36, cell7x7_37, cell7x7_38, cell7x7_39, cell7x7_40,
            cell7x7_41, cell7x7_42, cell7x7_43, cell7x7_44, cell7x7_45, cell7x7_46, cell7x7_47, cell7x7_48, cell7x7_49;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_magic_square);

        layout3x3 = findViewById(R.id.LLMS1);
        layout5x5 = findViewById(R.id.LLMS2);
        layout7x7 = findViewById(R.id.LLMS3);
        levelRadioGroup = findViewById(R.id.radioGroupMagicSquare);
        level3Radio = findViewById(R.id.gameLevelRB1);
        level5Radio = findViewById(R.id.gameLevelRB2);
        level7Radio = findViewById(R.id.gameLevelRB3);
        rangeSpinner = findViewById(R.id.rangeSpinner);
        startingNumberSpinner = findViewById(R.id.startingNumberSpinner);

        sumText = findViewById(R.id.tvSum);

        // The n in cellNxN_n matches the id suffix. updateBoard treats cells 1..9 (and 1..25,
        // 1..49) as rows read left to right, so the first row is cells 1 to N.
        cell3x3_1 = findViewById(R.id.num3301);
        cell3x3_2 = findViewById(R.id.num3302);
        cell3x3_3 = findViewById(R.id.num3303);
        cell3x3_4 = findViewById(R.id.num3304);
        cell3x3_5 = findViewById(R.id.num3305);
        cell3x3_6 = findViewById(R.id.num3306);
        cell3x3_7 = findViewById(R.id.num3307);
        cell3x3_8 = findViewById(R.id.num3308);
        cell3x3_9 = findViewById(R.id.num3309);

        cell5x5_1 = findViewById(R.id.num5501);
        cell5x5_2 = findViewById(R.id.num5502);
        cell5x5_3 = findViewById(R.id.num5503);
        cell5x5_4 = findViewById(R.id.num5504);
        cell5x5_5 = findViewById(R.id.num5505);
        cell5x5_6 = findViewById(R.id.num5506);
        cell5x5_7 = findViewById(R.id.num5507);
        cell5x5_8 = findViewById(R.id.num5508);
        cell5x5_9 = findViewById(R.id.num5509);
        cell5x5_10 = findViewById(R.id.num5510);
        cell5x5_11 = findViewById(R.id.num5511);
        cell5x5_12 = findViewById(R.id.num5512);
        cell5x5_13 = findViewById(R.id.num5513);
        cell5x5_14 = findViewById(R.id.num5514);
        cell5x5_15 = findViewById(R.id.num5515);
        cell5x5_16 = findViewById(R.id.num5516);
        cell5x5_17 = findViewById(R.id.num5517);
        cell5x5_18 = findViewById(R.id.num5518);
        cell5x5_19 = findViewById(R.id.num5519);
        cell5x5_20 = findViewById(R.id.num5520);
        cell5x5_21 = findViewById(R.id.num5521);
        cell5x5_22 = findViewById(R.id.num5522);
        cell5x5_23 = findViewById(R.id.num5523);
        cell5x5_24 = findViewById(R.id.num5524);
        cell5x5_25 = findViewById(R.id.num5525);

        cell7x7_1 = findViewById(R.id.num7701);
        cell7x7_2 = findViewById(R.id.num7702);
        cell7x7_3 = findViewById(R.id.num7703);
        cell7x7_4 = findViewById(R.id.num7704);
        cell7x7_5 = findViewById(R.id.num7705);
        cell7x7_6 = findViewById(R.id.num7706);
        cell7x7_7 = findViewById(R.id.num7707);
        cell7x7_8 = findViewById(R.id.num7708);
        cell7x7_9 = findViewById(R.id.num7709);
        cell7x7_10 = findViewById(R.id.num7710);
        cell7x7_11 = findViewById(R.id.num7711);
        cell7x7_12 = findViewById(R.id.num7712);
        cell7x7_13 = findViewById(R.id.num7713);
        cell7x7_14 = findViewById(R.id.num7714);
        cell7x7_15 = findViewById(R.id.num7715);
        cell7x7_16 = findViewById(R.id.num7716);
        cell7x7_17 = findViewById(R.id.num7717);
        cell7x7_18 = findViewById(R.id.num7718);
        cell7x7_19 = findViewById(R.id.num7719);
        cell7x7_20 = findViewById(R.id.num7720);
        cell7x7_21 = findViewById(R.id.num7721);
        cell7x7_22 = findViewById(R.id.num7722);
        cell7x7_23 = findViewById(R.id.num7723);
        cell7x7_24 = findViewById(R.id.num7724);
        cell7x7_25 = findViewById(R.id.num7725);
        cell7x7_26 = findViewById(R.id.num7726);
        cell7x7_27 = findViewById(R.id.num7727);
        cell7x7_28 = findViewById(R.id.num7728);
        cell7x7_29 = findViewById(R.id.num7729);
        cell7x7_30 = findViewById(R.id.num7730);
        cell7x7_31 = findViewById(R.id.num7731);
        cell7x7_32 = findViewById(R.id.num7732);
        cell7x7_33 = findViewById(R.id.num7733);
        cell7x7_34 = findViewById(R.id.num7734);
        cell7x7_35 = findViewById(R.id.num7735);
        cell7x7_36 = findViewById(R.id.num7736);
        cell7x7_37 = findViewById(R.id.num7737);
        cell7x7_38 = findViewById(R.id.num7738);
        cell7x7_39 = findViewById(R.id.num7739);
        cell7x7_40 = findViewById(R.id.num7740);
        cell7x7_41 = findViewById(R.id.num7741);
        cell7x7_42 = findViewById(R.id.num7742);
        cell7x7_43 = findViewById(R.id.num7743);
        cell7x7_44 = findViewById(R.id.num7744);
        cell7x7_45 = findViewById(R.id.num7745);
        cell7x7_46 = findViewById(R.id.num7746);
        cell7x7_47 = findViewById(R.id.num7747);
        cell7x7_48 = findViewById(R.id.num7748);
        cell7x7_49 = findViewById(R.id.num7749);

        homeButton = findViewById(R.id.btnHome3);
        
        // Sets the default level before the first draw. The visibility lines repeat what
        // updateBoard does, so the layouts are set even before it runs.
        level3Radio.setChecked(true);
        layout3x3.setVisibility(View.VISIBLE);
        layout5x5.setVisibility(View.INVISIBLE);
        layout7x7.setVisibility(View.INVISIBLE);
        // This uses the field defaults of 1 and 1, so the 3×3 grid reads 8 1 6 / 3 5 7 / 4 9 2 and
        // the sum shows 15.
        updateBoard();

        // A single adapter instance backs both spinners. Each spinner keeps its own selection, so
        // sharing the adapter does not link their values.
        ArrayAdapter<String> startingNumberAdapter = new ArrayAdapter<>(getApplicationContext(), R.layout.spinner_layout, numberChoices);
        startingNumberSpinner.setAdapter(startingNumberAdapter);
        rangeSpinner.setAdapter(startingNumberAdapter);

        // Position 0 maps to 1, which matches rangeSize's initial value. The draw above therefore
        // stays consistent with the spinner as it first appears.
        rangeSize = rangeSpinner.getSelectedItemPosition() + 1;

        startingNumberSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // This reads the spinner's own selection rather than the position argument. Either
                // way the mapping is position + 1, so position 4 gives a start of 5.
                startingNumber = startingNumberSpinner.getSelectedItemPosition() + 1;
                // Each change redraws the whole checked grid from both stored values, so the order
                // in which the two spinners change never matters.
                updateBoard();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        rangeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The same mapping as the starting number: position 9 gives a step of 10, the
                // largest allowed.
                rangeSize = rangeSpinner.getSelectedItemPosition() + 1;
                updateBoard();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Both handlers receive the activity itself, so they act on it through its public members.
        homeButton.setOnClickListener(new HomeButtonClickListener(this));
        levelRadioGroup.setOnCheckedChangeListener(new LevelChangeListener(this));
    }

    /**
     * The body is empty and super is not called, so the system back action does nothing on this
     * screen.
     */
    @Override
    public void onBackPressed() {

    }

    // Each cell holds startingNumber + k * rangeSize, placed so that the grid forms a magic square
    @SuppressLint("SetTextI18n")
    public final void updateBoard() {
        // clearBoard blanks only the grid that is checked now. The block below then rewrites every
        // cell of that same grid, so the net visible change from clearing is the blank sum text in
        // the meantime.
        clearBoard(); // Clear the board before updating

        // With the cells read as rows, the multipliers of rangeSize are 7 0 5 / 2 4 6 / 3 8 1.
        // Every row, column and diagonal of these adds to 12, so each line totals 3·startingNumber
        // + 12·rangeSize.
        if (level3Radio.isChecked()) {
            layout3x3.setVisibility(View.VISIBLE);
            layout5x5.setVisibility(View.INVISIBLE);
            layout7x7.setVisibility(View.INVISIBLE);
            // Term k=0 goes in the middle of the top row. Each next term goes one row up and one
            // column right, wrapping at the edges, or straight below the previous term when that
            // cell is taken: k=3 lands in cell 7 because cell 2 already holds k=0.
            cell3x3_2.setText(String.valueOf(startingNumber));
            cell3x3_9.setText(String.valueOf(startingNumber + rangeSize));
            cell3x3_4.setText(String.valueOf(rangeSize * 2 + startingNumber));
            cell3x3_7.setText(String.valueOf(rangeSize * 3 + startingNumber));
            cell3x3_5.setText(String.valueOf(rangeSize * 4 + startingNumber));
            cell3x3_3.setText(String.valueOf(rangeSize * 5 + startingNumber));
            cell3x3_6.setText(String.valueOf(rangeSize * 6 + startingNumber));
            cell3x3_1.setText(String.valueOf(rangeSize * 7 + startingNumber));
            cell3x3_8.setText(String.valueOf(rangeSize * 8 + startingNumber));
            // The total is read back from the first row's text, which was just written as plain
            // integers, so parseInt cannot fail here. With a start of 2 and a step of 3, the first
            // row is 23, 2, 17, for a sum of 42 = 3·2 + 12·3.
            int sum = Integer.parseInt(cell3x3_1.getText().toString());
            sum = Integer.parseInt(cell3x3_2.getText().toString()) + sum;
            sum = Integer.parseInt(cell3x3_3.getText().toString()) + sum;
            sumText.setText(new StringBuilder("Sum is : ").append(sum).toString());
        }

        // The same placement rule applied to five rows of five: k=0 goes in cell 3, and k=5 drops
        // below k=4 into cell 12 because the up-right cell holds k=0.
        if (level5Radio.isChecked()) {
            layout3x3.setVisibility(View.INVISIBLE);
            layout5x5.setVisibility(View.VISIBLE);
            layout7x7.setVisibility(View.INVISIBLE);
            cell5x5_3.setText(String.valueOf(startingNumber));
            cell5x5_24.setText(String.valueOf(startingNumber + rangeSize));
            cell5x5_20.setText(String.valueOf(rangeSize * 2 + startingNumber));
            cell5x5_11.setText(String.valueOf(rangeSize * 3 + startingNumber));
            cell5x5_7.setText(String.valueOf(rangeSize * 4 + startingNumber));
            cell5x5_12.setText(String.valueOf(rangeSize * 5 + startingNumber));
            cell5x5_8.setText(String.valueOf(rangeSize * 6 + startingNumber));
            cell5x5_4.setText(String.valueOf(rangeSize * 7 + startingNumber));
            cell5x5_25.setText(String.valueOf(rangeSize * 8 + startingNumber));
            cell5x5_16.setText(String.valueOf(rangeSize * 9 + startingNumber));
            cell5x5_21.setText(String.valueOf(rangeSize * 10 + startingNumber));
            cell5x5_17.setText(String.valueOf(rangeSize * 11 + startingNumber));
            cell5x5_13.setText(String.valueOf(rangeSize * 12 + startingNumber));
            cell5x5_9.setText(String.valueOf(rangeSize * 13 + startingNumber));
            cell5x5_5.setText(String.valueOf(rangeSize * 14 + startingNumber));
            cell5x5_10.setText(String.valueOf(rangeSize * 15 + startingNumber));
            cell5x5_1.setText(String.valueOf(rangeSize * 16 + startingNumber));
            cell5x5_22.setText(String.valueOf(rangeSize * 17 + startingNumber));
            cell5x5_18.setText(String.valueOf(rangeSize * 18 + startingNumber));
            cell5x5_14.setText(String.valueOf(rangeSize * 19 + startingNumber));
            cell5x5_19.setText(String.valueOf(rangeSize * 20 + startingNumber));
            cell5x5_15.setText(String.valueOf(rangeSize * 21 + startingNumber));
            cell5x5_6.setText(String.valueOf(rangeSize * 22 + startingNumber));
            cell5x5_2.setText(String.valueOf(rangeSize * 23 + startingNumber));
            cell5x5_23.setText(String.valueOf(rangeSize * 24 + startingNumber));
            // The first-row multipliers are 16, 23, 0, 7 and 14, totalling 60, so the sum is
            // 5·startingNumber + 60·rangeSize. Start 1 and step 1 give 65.
            int sum = Integer.parseInt(cell5x5_1.getText().toString());
            sum = Integer.parseInt(cell5x5_2.getText().toString()) + sum;
            sum = Integer.parseInt(cell5x5_3.getText().toString()) + sum;
            sum = Integer.parseInt(cell5x5_4.getText().toString()) + sum;
            sum = Integer.parseInt(cell5x5_5.getText().toString()) + sum;
            sumText.setText(new StringBuilder("Sum is : ").append(sum).toString());
        }

        // Seven rows of seven with the same rule: k=0 goes in cell 4, and k=7 drops below k=6 into
        // cell 17 because the up-right cell is cell 4.
        if (level7Radio.isChecked()) {
            layout3x3.setVisibility(View.INVISIBLE);
            layout5x5.setVisibility(View.INVISIBLE);
            layout7x7.setVisibility(View.VISIBLE);
            cell7x7_4.setText(String.valueOf(startingNumber));
            cell7x7_47.setText(String.valueOf(startingNumber + rangeSize));
            cell7x7_41.setText(String.valueOf(rangeSize * 2 + startingNumber));
            cell7x7_35.setText(String.valueOf(rangeSize * 3 + startingNumber));
            cell7x7_22.setText(String.valueOf(rangeSize * 4 + startingNumber));
            cell7x7_16.setText(String.valueOf(rangeSize * 5 + startingNumber));
            cell7x7_10.setText(String.valueOf(rangeSize * 6 + startingNumber));
            cell7x7_17.setText(String.valueOf(rangeSize * 7 + startingNumber));
            cell7x7_11.setText(String.valueOf(rangeSize * 8 + startingNumber));
            cell7x7_5.setText(String.valueOf(rangeSize * 9 + startingNumber));
            cell7x7_48.setText(String.valueOf(rangeSize * 10 + startingNumber));
            cell7x7_42.setText(String.valueOf(rangeSize * 11 + startingNumber));
            cell7x7_29.setText(String.valueOf(rangeSize * 12 + startingNumber));
            cell7x7_23.setText(String.valueOf(rangeSize * 13 + startingNumber));
            cell7x7_30.setText(String.valueOf(rangeSize * 14 + startingNumber));
            cell7x7_24.setText(String.valueOf(rangeSize * 15 + startingNumber));
            cell7x7_18.setText(String.valueOf(rangeSize * 16 + startingNumber));
            cell7x7_12.setText(String.valueOf(rangeSize * 17 + startingNumber));
            cell7x7_6.setText(String.valueOf(rangeSize * 18 + startingNumber));
            cell7x7_49.setText(String.valueOf(rangeSize * 19 + startingNumber));
            cell7x7_36.setText(String.valueOf(rangeSize * 20 + startingNumber));
            cell7x7_43.setText(String.valueOf(rangeSize * 21 + startingNumber));
            cell7x7_37.setText(String.valueOf(rangeSize * 22 + startingNumber));
            cell7x7_31.setText(String.valueOf(rangeSize * 23 + startingNumber));
            cell7x7_25.setText(String.valueOf(rangeSize * 24 + startingNumber));
            cell7x7_19.setText(String.valueOf(rangeSize * 25 + startingNumber));
            cell7x7_13.setText(String.valueOf(rangeSize * 26 + startingNumber));
            cell7x7_7.setText(String.valueOf(rangeSize * 27 + startingNumber));
            cell7x7_14.setText(String.valueOf(rangeSize * 28 + startingNumber));
            cell7x7_1.setText(String.valueOf(rangeSize * 29 + startingNumber));
            cell7x7_44.setText(String.valueOf(rangeSize * 30 + startingNumber));
            cell7x7_38.setText(String.valueOf(rangeSize * 31 + startingNumber));
            cell7x7_32.setText(String.valueOf(rangeSize * 32 + startingNumber));
            cell7x7_26.setText(String.valueOf(rangeSize * 33 + startingNumber));
            cell7x7_20.setText(String.valueOf(rangeSize * 34 + startingNumber));
            cell7x7_27.setText(String.valueOf(rangeSize * 35 + startingNumber));
            cell7x7_21.setText(String.valueOf(rangeSize * 36 + startingNumber));
            cell7x7_8.setText(String.valueOf(rangeSize * 37 + startingNumber));
            cell7x7_2.setText(String.valueOf(rangeSize * 38 + startingNumber));
            cell7x7_45.setText(String.valueOf(rangeSize * 39 + startingNumber));
            cell7x7_39.setText(String.valueOf(rangeSize * 40 + startingNumber));
            cell7x7_33.setText(String.valueOf(rangeSize * 41 + startingNumber));
            cell7x7_40.setText(String.valueOf(rangeSize * 42 + startingNumber));
            cell7x7_34.setText(String.valueOf(rangeSize * 43 + startingNumber));
            cell7x7_28.setText(String.valueOf(rangeSize * 44 + startingNumber));
            cell7x7_15.setText(String.valueOf(rangeSize * 45 + startingNumber));
            cell7x7_9.setText(String.valueOf(rangeSize * 46 + startingNumber));
            cell7x7_3.setText(String.valueOf(rangeSize * 47 + startingNumber));
            cell7x7_46.setText(String.valueOf(rangeSize * 48 + startingNumber));
            // The first-row multipliers are 29, 38, 47, 0, 9, 18 and 27, totalling 168, so the sum
            // is 7·startingNumber + 168·rangeSize. The largest settings, 10 and 10, give 1750, and
            // the largest cell is 10 + 48·10 = 490, far inside int range.
            int sum = Integer.parseInt(cell7x7_1.getText().toString());
            sum = Integer.parseInt(cell7x7_2.getText().toString()) + sum;
            sum = Integer.parseInt(cell7x7_3.getText().toString()) + sum;
            sum = Integer.parseInt(cell7x7_4.getText().toString()) + sum;
            sum = Integer.parseInt(cell7x7_5.getText().toString()) + sum;
            sum = Integer.parseInt(cell7x7_6.getText().toString()) + sum;
            sum = Integer.parseInt(cell7x7_7.getText().toString()) + sum;
            sumText.setText(new StringBuilder("Sum is : ").append(sum).toString());
        }
    }

    /**
     * Blanks the sum and the cells of the checked grid only. The grids that are not checked keep
     * whatever text they last had while they stay hidden.
     */
    public final void clearBoard() {
        // The sum is cleared whatever the level, since all three grids share this one text view.
        sumText.setText("");

        // The checks mirror updateBoard's. With no radio checked, only the sum would be blanked.
        if (level3Radio.isChecked()) {
            cell3x3_1.setText("");
            cell3x3_2.setText("");
            cell3x3_3.setText("");
            cell3x3_4.setText("");
            cell3x3_5.setText("");
            cell3x3_6.setText("");
            cell3x3_7.setText("");
            cell3x3_8.setText("");
            cell3x3_9.setText("");
        }

        if (level5Radio.isChecked()) {
            cell5x5_1.setText("");
            cell5x5_2.setText("");
            cell5x5_3.setText("");
            cell5x5_4.setText("");
            cell5x5_5.setText("");
            cell5x5_6.setText("");
            cell5x5_7.setText("");
            cell5x5_8.setText("");
            cell5x5_9.setText("");
            cell5x5_10.setText("");
            cell5x5_11.setText("");
            cell5x5_12.setText("");
            cell5x5_13.setText("");
            cell5x5_14.setText("");
            cell5x5_15.setText("");
            cell5x5_16.setText("");
            cell5x5_17.setText("");
            cell5x5_18.setText("");
            cell5x5_19.setText("");
            cell5x5_20.setText("");
            cell5x5_21.setText("");
            cell5x5_22.setText("");
            cell5x5_23.setText("");
            cell5x5_24.setText("");
            cell5x5_25.setText("");
        }

        if (level7Radio.isChecked()) {
            cell7x7_1.setText("");
            cell7x7_2.setText("");
            cell7x7_3.setText("");
            cell7x7_4.setText("");
            cell7x7_5.setText("");
            cell7x7_6.setText("");
            cell7x7_7.setText("");
            cell7x7_8.setText("");
            cell7x7_9.setText("");
            cell7x7_10.setText("");
            cell7x7_11.setText("");
            cell7x7_12.setText("");
            cell7x7_13.setText("");
            cell7x7_14.setText("");
            cell7x7_15.setText("");
            cell7x7_16.setText("");
            cell7x7_17.setText("");
            cell7x7_18.setText("");
            cell7x7_19.setText("");
            cell7x7_20.setText("");
            cell7x7_21.setText("");
            cell7x7_22.setText("");
            cell7x7_23.setText("");
            cell7x7_24.setText("");
            cell7x7_25.setText("");
            cell7x7_26.setText("");
            cell7x7_27.setText("");
            cell7x7_28.setText("");
            cell7x7_29.setText("");
            cell7x7_30.setText("");
            cell7x7_31.setText("");
            cell7x7_32.setText("");
            cell7x7_33.setText("");
            cell7x7_34.setText("");
            cell7x7_35.setText("");
            cell7x7_36.setText("");
            cell7x7_37.setText("");
            cell7x7_38.setText("");
            cell7x7_39.setText("");
            cell7x7_40.setText("");
            cell7x7_41.setText("");
            cell7x7_42.setText("");
            cell7x7_43.setText("");
            cell7x7_44.setText("");
            cell7x7_45.setText("");
            cell7x7_46.setText("");
            cell7x7_47.setText("");
            cell7x7_48.setText("");
            cell7x7_49.setText("");
        }
    }
}

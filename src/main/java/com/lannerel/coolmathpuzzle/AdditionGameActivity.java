/*
 * Runs a drag-and-drop addition puzzle with three grids: simple (4 question tiles, 4 answer
 * boxes), medium (9 and 6) and hard (16 and 8). The checked radio button selects which grid is
 * worked on. onCreate binds every view, shows the simple grid and checks its button, then calls
 * three methods in order. populateQuestions writes round text from QuestionBank into the checked
 * grid, refreshAnswerBackgrounds turns each box's numeric text into a drawable, and
 * attachListeners wires touch and drag handling onto that grid's tiles. The handler classes
 * receive this activity and share its public fields: the views, currentRound, selectedIndex and
 * random. resetGame re-runs the fill and refresh steps from round zero.
 */
package com.lannerel.coolmathpuzzle;

import android.annotation.SuppressLint;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.handlers.AdditionBackToMainListener;
import app.handlers.AdditionDropListener;
import app.handlers.AdditionModeChangeListener;
import app.handlers.DragStartListener;
import app.handlers.QuestionBank;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Random;

/*
 * An activity to play addition game with multiple game modes
 */
public class AdditionGameActivity extends AppCompatActivity {

	/**
	 * The three grid layouts are bound in onCreate; only simpleLayout starts visible.
	 */
	public ConstraintLayout simpleLayout, mediumLayout ,hardLayout, waoAnimLayout;
	public RadioGroup levelRadioGroup;
	public RadioButton simpleRadioButton, mediumRadioButton, hardRadioButton;
	/**
	 * The digit prefix in each box name ties it to a grid: 22xx boxes are filled only in the
	 * simple branch, 33xx in the medium branch and 44xx in the hard branch.
	 */
	public TextView backButton, qBox2201, qBox2202, qBox2203, qBox2204, ansBox2201, ansBox2202, ansBox2203, ansBox2204;
	public TextView qBox3301, qBox3302, qBox3303, qBox3304, qBox3305, qBox3306, qBox3307, qBox3308, qBox3309;
	public TextView ansBox3301, ansBox3302, ansBox3303, ansBox3304, ansBox3305, ansBox3306;

	public TextView qBox4401, qBox4402, qBox4403, qBox4404, qBox4405, qBox4406, qBox4407, qBox4408, qBox4409, qBox4410, qBox4411, qBox4412, qBox4413, qBox4414, qBox4415, qBox4416;
	public TextView ansBox4401, ansBox4402, ansBox4403, ansBox4404, ansBox4405, ansBox4406, ansBox4407, ansBox4408;
	public TextView plusBox22, plusBox33, plusBox44;
	public MediaPlayer mediaPlayer;
	public Handler handler;
	/**
	 * Round index used as the first subscript into the QuestionBank arrays; it starts at 0 by Java
	 * default and resetGame sets it back to DEFAULT_ROUND.
	 */
	public int currentRound;
	public static final int DEFAULT_ROUND = 0;

	/**
	 * Entry k is the tile image for text "k+1", so this order must match the text values
	 * QuestionBank supplies; 16 entries cover "1" through "16".
	 */
	public int[] questionImages = new int[]{R.drawable.num01, R.drawable.num02, R.drawable.num03, R.drawable.num04, R.drawable.num05,
			R.drawable.num06, R.drawable.num07, R.drawable.num08, R.drawable.num09, R.drawable.num10, R.drawable.num11, R.drawable.num12,
			R.drawable.num13,R.drawable.num14, R.drawable.num15, R.drawable.num16};

	/**
	 * Indexed the same way as questionImages, but applied only to the answer boxes.
	 */
	public int[] answerImages = new int[]{R.drawable.ans01, R.drawable.ans02, R.drawable.ans03, R.drawable.ans04, R.drawable.ans05,
			R.drawable.ans06, R.drawable.ans07, R.drawable.ans08, R.drawable.ans09, R.drawable.ans10, R.drawable.ans11, R.drawable.ans12,
			R.drawable.ans13,R.drawable.ans14, R.drawable.ans15, R.drawable.ans16};

	/**
	 * Ten slots parallel to scoreIndicatorArrayIds, filled in onCreate; resetGame dereferences
	 * every slot, so each id must resolve to a view in the layout.
	 */
	public TextView[] scoreIndicatorArray = new TextView[]{null,null,null,null,null,null,null,null,null,null};

	/**
	 * The order here fixes the order of scoreIndicatorArray, indicator 1 at index 0.
	 */
	public int[] scoreIndicatorArrayIds = new int[]{R.id.addGameIndicator1, R.id.addGameIndicator2, R.id.addGameIndicator3, R.id.addGameIndicator4,
			R.id.addGameIndicator5, R.id.addGameIndicator6, R.id.addGameIndicator7, R.id.addGameIndicator8, R.id.addGameIndicator9, R.id.addGameIndicator10};


	@Override
	public void onCreate(Bundle savedInstanceState) {
		// setContentView must run before any findViewById, or every lookup below returns null.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_addition_game);

		backButton = findViewById(R.id.backFromAdditionGame);
		qBox2201 = findViewById(R.id.qBox2201);
		qBox2202 = findViewById(R.id.qBox2202);
		qBox2203 = findViewById(R.id.qBox2203);
		qBox2204 = findViewById(R.id.qBox2204);
		ansBox2201 = findViewById(R.id.ansBox2201);
		ansBox2202 = findViewById(R.id.ansBox2202);
		ansBox2203 = findViewById(R.id.ansBox2203);
		ansBox2204 = findViewById(R.id.ansBox2204);
		qBox3301 = findViewById(R.id.qBox3301);
		qBox3302 = findViewById(R.id.qBox3302);
		qBox3303 = findViewById(R.id.qBox3303);
		qBox3304 = findViewById(R.id.qBox3304);
		qBox3305 = findViewById(R.id.qBox3305);
		qBox3306 = findViewById(R.id.qBox3306);
		qBox3307 = findViewById(R.id.qBox3307);
		qBox3308 = findViewById(R.id.qBox3308);
		qBox3309 = findViewById(R.id.qBox3309);
		ansBox3301 = findViewById(R.id.ansBox3301);
		ansBox3302 = findViewById(R.id.ansBox3302);
		ansBox3303 = findViewById(R.id.ansBox3303);
		ansBox3304 = findViewById(R.id.ansBox3304);
		ansBox3305 = findViewById(R.id.ansBox3305);
		ansBox3306 = findViewById(R.id.ansBox3306);
		qBox4401 = findViewById(R.id.qBox4401);
		qBox4402 = findViewById(R.id.qBox4402);
		qBox4403 = findViewById(R.id.qBox4403);
		qBox4404 = findViewById(R.id.qBox4404);
		qBox4405 = findViewById(R.id.qBox4405);
		qBox4406 = findViewById(R.id.qBox4406);
		qBox4407 = findViewById(R.id.qBox4407);
		qBox4408 = findViewById(R.id.qBox4408);
		qBox4409 = findViewById(R.id.qBox4409);
		qBox4410 = findViewById(R.id.qBox4410);
		qBox4411 = findViewById(R.id.qBox4411);
		qBox4412 = findViewById(R.id.qBox4412);
		qBox4413 = findViewById(R.id.qBox4413);
		qBox4414 = findViewById(R.id.qBox4414);
		qBox4415 = findViewById(R.id.qBox4415);
		qBox4416 = findViewById(R.id.qBox4416);
		ansBox4401 = findViewById(R.id.ansBox4401);
		ansBox4402 = findViewById(R.id.ansBox4402);
		ansBox4403 = findViewById(R.id.ansBox4403);
		ansBox4404 = findViewById(R.id.ansBox4404);
		ansBox4405 = findViewById(R.id.ansBox4405);
		ansBox4406 = findViewById(R.id.ansBox4406);
		ansBox4407 = findViewById(R.id.ansBox4407);
		ansBox4408 = findViewById(R.id.ansBox4408);

		levelRadioGroup = findViewById(R.id.addGameRadioGroup);
		simpleRadioButton = findViewById(R.id.addGameRB1);
		mediumRadioButton = findViewById(R.id.addGameRB2);
		hardRadioButton = findViewById(R.id.addGameRB3);

		simpleLayout = findViewById(R.id.simpleAddGameCL);
		mediumLayout = findViewById(R.id.mediumAddGameCL);
		hardLayout = findViewById(R.id.hardAddGameCL);

		// The bound 10 matches the length of both indicator arrays; a different count needs all
		// three changed together.
		for (int a = 0; a < 10; a++)
			scoreIndicatorArray[a] = findViewById(scoreIndicatorArrayIds[a]);


		plusBox22 = findViewById(R.id.plusBox22);
		plusBox33 = findViewById(R.id.plusBox33);
		plusBox44 = findViewById(R.id.plusBox44);

		waoAnimLayout = findViewById(R.id.waoAnimCL);

		// Checking simpleRadioButton here is what makes the first populateQuestions and
		// attachListeners act on the 2x2 grid; clearCheck first drops any checked state the group
		// already holds.
		simpleLayout.setVisibility(View.VISIBLE);
		mediumLayout.setVisibility(View.INVISIBLE);
		hardLayout.setVisibility(View.INVISIBLE);
		levelRadioGroup.clearCheck();
		simpleRadioButton.setChecked(true);


		// currentRound is still 0 here, so the first screen shows round zero.
		populateQuestions(currentRound);
		// Must follow populateQuestions, because backgrounds are chosen from the text that call
		// just wrote.
		refreshAnswerBackgrounds();

		// The mode listener is attached after setChecked(true), so that initial selection does not
		// reach it.
		levelRadioGroup.setOnCheckedChangeListener(new AdditionModeChangeListener(this));
		backButton.setOnClickListener(new AdditionBackToMainListener(this));

		// Runs last so listeners go onto the grid matching the button checked above.
		attachListeners();

	}

	/**
	 * Makes 16 passes, one per k from 0 to 15; in each pass every box whose text equals k+1 gets
	 * image k. Example: a tile reading "7" matches when k = 6 and receives questionImages[6]. Text
	 * outside "1".."16", including forms like "07" or an empty string, leaves the background as it
	 * was. All three grids are refreshed whether visible or not.
	 */
	public final void refreshAnswerBackgrounds() {
		for (int k = 0; k < 16; k++) {
			if (qBox2201.getText().toString().equals(String.valueOf(k + 1)))
				qBox2201.setBackgroundResource(questionImages[k]);
			if (qBox2202.getText().toString().equals(String.valueOf(k + 1)))
				qBox2202.setBackgroundResource(questionImages[k]);
			if (qBox2203.getText().toString().equals(String.valueOf(k + 1)))
				qBox2203.setBackgroundResource(questionImages[k]);
			if (qBox2204.getText().toString().equals(String.valueOf(k + 1)))
				qBox2204.setBackgroundResource(questionImages[k]);

			if (qBox3301.getText().toString().equals(String.valueOf(k + 1)))
				qBox3301.setBackgroundResource(questionImages[k]);
			if (qBox3302.getText().toString().equals(String.valueOf(k + 1)))
				qBox3302.setBackgroundResource(questionImages[k]);
			if (qBox3303.getText().toString().equals(String.valueOf(k + 1)))
				qBox3303.setBackgroundResource(questionImages[k]);
			if (qBox3304.getText().toString().equals(String.valueOf(k + 1)))
				qBox3304.setBackgroundResource(questionImages[k]);
			if (qBox3305.getText().toString().equals(String.valueOf(k + 1)))
				qBox3305.setBackgroundResource(questionImages[k]);
			if (qBox3306.getText().toString().equals(String.valueOf(k + 1)))
				qBox3306.setBackgroundResource(questionImages[k]);
			if (qBox3307.getText().toString().equals(String.valueOf(k + 1)))
				qBox3307.setBackgroundResource(questionImages[k]);
			if (qBox3308.getText().toString().equals(String.valueOf(k + 1)))
				qBox3308.setBackgroundResource(questionImages[k]);
			if (qBox3309.getText().toString().equals(String.valueOf(k + 1)))
				qBox3309.setBackgroundResource(questionImages[k]);

			if (qBox4401.getText().toString().equals(String.valueOf(k + 1)))
				qBox4401.setBackgroundResource(questionImages[k]);
			if (qBox4402.getText().toString().equals(String.valueOf(k + 1)))
				qBox4402.setBackgroundResource(questionImages[k]);
			if (qBox4403.getText().toString().equals(String.valueOf(k + 1)))
				qBox4403.setBackgroundResource(questionImages[k]);
			if (qBox4404.getText().toString().equals(String.valueOf(k + 1)))
				qBox4404.setBackgroundResource(questionImages[k]);
			if (qBox4405.getText().toString().equals(String.valueOf(k + 1)))
				qBox4405.setBackgroundResource(questionImages[k]);
			if (qBox4406.getText().toString().equals(String.valueOf(k + 1)))
				qBox4406.setBackgroundResource(questionImages[k]);
			if (qBox4407.getText().toString().equals(String.valueOf(k + 1)))
				qBox4407.setBackgroundResource(questionImages[k]);
			if (qBox4408.getText().toString().equals(String.valueOf(k + 1)))
				qBox4408.setBackgroundResource(questionImages[k]);
			if (qBox4409.getText().toString().equals(String.valueOf(k + 1)))
				qBox4409.setBackgroundResource(questionImages[k]);
			if (qBox4410.getText().toString().equals(String.valueOf(k + 1)))
				qBox4410.setBackgroundResource(questionImages[k]);
			if (qBox4411.getText().toString().equals(String.valueOf(k + 1)))
				qBox4411.setBackgroundResource(questionImages[k]);
			if (qBox4412.getText().toString().equals(String.valueOf(k + 1)))
				qBox4412.setBackgroundResource(questionImages[k]);
			if (qBox4413.getText().toString().equals(String.valueOf(k + 1)))
				qBox4413.setBackgroundResource(questionImages[k]);
			if (qBox4414.getText().toString().equals(String.valueOf(k + 1)))
				qBox4414.setBackgroundResource(questionImages[k]);
			if (qBox4415.getText().toString().equals(String.valueOf(k + 1)))
				qBox4415.setBackgroundResource(questionImages[k]);
			if (qBox4416.getText().toString().equals(String.valueOf(k + 1)))
				qBox4416.setBackgroundResource(questionImages[k]);

			// Answer boxes use the same numeric rule but draw from answerImages.
			if (ansBox2201.getText().toString().equals(String.valueOf(k + 1)))
				ansBox2201.setBackgroundResource(answerImages[k]);
			if (ansBox2202.getText().toString().equals(String.valueOf(k + 1)))
				ansBox2202.setBackgroundResource(answerImages[k]);
			if (ansBox2203.getText().toString().equals(String.valueOf(k + 1)))
				ansBox2203.setBackgroundResource(answerImages[k]);
			if (ansBox2204.getText().toString().equals(String.valueOf(k + 1)))
				ansBox2204.setBackgroundResource(answerImages[k]);

			if (ansBox3301.getText().toString().equals(String.valueOf(k + 1)))
				ansBox3301.setBackgroundResource(answerImages[k]);
			if (ansBox3302.getText().toString().equals(String.valueOf(k + 1)))
				ansBox3302.setBackgroundResource(answerImages[k]);
			if (ansBox3303.getText().toString().equals(String.valueOf(k + 1)))
				ansBox3303.setBackgroundResource(answerImages[k]);
			if (ansBox3304.getText().toString().equals(String.valueOf(k + 1)))
				ansBox3304.setBackgroundResource(answerImages[k]);
			if (ansBox3305.getText().toString().equals(String.valueOf(k + 1)))
				ansBox3305.setBackgroundResource(answerImages[k]);
			if (ansBox3306.getText().toString().equals(String.valueOf(k + 1)))
				ansBox3306.setBackgroundResource(answerImages[k]);


			if (ansBox4401.getText().toString().equals(String.valueOf(k + 1)))
				ansBox4401.setBackgroundResource(answerImages[k]);
			if (ansBox4402.getText().toString().equals(String.valueOf(k + 1)))
				ansBox4402.setBackgroundResource(answerImages[k]);
			if (ansBox4403.getText().toString().equals(String.valueOf(k + 1)))
				ansBox4403.setBackgroundResource(answerImages[k]);
			if (ansBox4404.getText().toString().equals(String.valueOf(k + 1)))
				ansBox4404.setBackgroundResource(answerImages[k]);
			if (ansBox4405.getText().toString().equals(String.valueOf(k + 1)))
				ansBox4405.setBackgroundResource(answerImages[k]);
			if (ansBox4406.getText().toString().equals(String.valueOf(k + 1)))
				ansBox4406.setBackgroundResource(answerImages[k]);
			if (ansBox4407.getText().toString().equals(String.valueOf(k + 1)))
				ansBox4407.setBackgroundResource(answerImages[k]);
			if (ansBox4408.getText().toString().equals(String.valueOf(k + 1)))
				ansBox4408.setBackgroundResource(answerImages[k]);
		}
	}


	/**
	 * Fills only the grid whose radio button is checked, using row n of that level's QuestionBank
	 * table; the other grids keep their previous text. n must be a valid row, and each row needs
	 * at least 8, 15 or 24 entries for simple, medium or hard. With no button checked, nothing
	 * changes.
	 */
	public void populateQuestions(int n) {

		if (simpleRadioButton.isChecked()) {
			// A fresh Random each call; selectedIndex acts as a rotation that shuffles which tile
			// shows which question entry.
			random = new Random();
			selectedIndex = random.nextInt(4);

			// The offsets 0, 2, 1, 3 taken mod 4 are a permutation, so each of the four entries
			// lands on exactly one tile. Example: selectedIndex 1 gives tiles 2201 to 2204 the
			// entries 1, 3, 2, 0.
			qBox2201.setText(QuestionBank.simpleQuestions[n][selectedIndex]);
			qBox2202.setText(QuestionBank.simpleQuestions[n][(selectedIndex + 2) % 4]);
			qBox2203.setText(QuestionBank.simpleQuestions[n][(selectedIndex + 1) % 4]);
			qBox2204.setText(QuestionBank.simpleQuestions[n][(selectedIndex + 3) % 4]);

			// Answer entries 4 to 7 are not shuffled; each always goes to the same box.
			ansBox2201.setText(QuestionBank.simpleQuestions[n][4]);
			ansBox2202.setText(QuestionBank.simpleQuestions[n][5]);
			ansBox2203.setText(QuestionBank.simpleQuestions[n][6]);
			ansBox2204.setText(QuestionBank.simpleQuestions[n][7]);
		}

		if (mediumRadioButton.isChecked()) {
			random = new Random();
			// The offsets 0, 4, 6, 5, 8, 3, 7, 1, 2 cover 0 to 8 once each mod 9, so no entry
			// repeats. Example: selectedIndex 5 gives qBox3301 entry 5, qBox3302 entry 0 (9 mod 9)
			// and qBox3303 entry 2 (11 mod 9).
			selectedIndex = random.nextInt(9);

			qBox3301.setText(QuestionBank.mediumQuestions[n][selectedIndex]);
			qBox3302.setText(QuestionBank.mediumQuestions[n][(selectedIndex + 4) % 9]);
			qBox3303.setText(QuestionBank.mediumQuestions[n][(selectedIndex + 6) % 9]);
			qBox3304.setText(QuestionBank.mediumQuestions[n][(selectedIndex + 5) % 9]);
			qBox3305.setText(QuestionBank.mediumQuestions[n][(selectedIndex + 8) % 9]);
			qBox3306.setText(QuestionBank.mediumQuestions[n][(selectedIndex + 3) % 9]);
			qBox3307.setText(QuestionBank.mediumQuestions[n][(selectedIndex + 7) % 9]);
			qBox3308.setText(QuestionBank.mediumQuestions[n][(selectedIndex + 1) % 9]);
			qBox3309.setText(QuestionBank.mediumQuestions[n][(selectedIndex + 2) % 9]);


			// Medium answers sit in columns 9 to 14, straight after the nine question entries.
			ansBox3301.setText(QuestionBank.mediumQuestions[n][9]);
			ansBox3302.setText(QuestionBank.mediumQuestions[n][10]);
			ansBox3303.setText(QuestionBank.mediumQuestions[n][11]);
			ansBox3304.setText(QuestionBank.mediumQuestions[n][12]);
			ansBox3305.setText(QuestionBank.mediumQuestions[n][13]);
			ansBox3306.setText(QuestionBank.mediumQuestions[n][14]);
		}
		if (hardRadioButton.isChecked()) {
			random = new Random();
			// The sixteen offsets form a permutation of 0 to 15 mod 16. Example: selectedIndex 10
			// gives qBox4401 entry 10 and qBox4402 entry 1 (17 mod 16).
			selectedIndex = random.nextInt(16);

			qBox4401.setText(QuestionBank.hardQuestions[n][selectedIndex]);
			qBox4402.setText(QuestionBank.hardQuestions[n][(selectedIndex + 7) % 16]);
			qBox4403.setText(QuestionBank.hardQuestions[n][(selectedIndex + 10) % 16]);
			qBox4404.setText(QuestionBank.hardQuestions[n][(selectedIndex + 3) % 16]);
			qBox4405.setText(QuestionBank.hardQuestions[n][(selectedIndex + 4) % 16]);
			qBox4406.setText(QuestionBank.hardQuestions[n][(selectedIndex + 2) % 16]);
			qBox4407.setText(QuestionBank.hardQuestions[n][(selectedIndex + 15) % 16]);
			qBox4408.setText(QuestionBank.hardQuestions[n][(selectedIndex + 6) % 16]);
			qBox4409.setText(QuestionBank.hardQuestions[n][(selectedIndex + 5) % 16]);
			qBox4410.setText(QuestionBank.hardQuestions[n][(selectedIndex + 11) % 16]);
			qBox4411.setText(QuestionBank.hardQuestions[n][(selectedIndex + 13) % 16]);
			qBox4412.setText(QuestionBank.hardQuestions[n][(selectedIndex + 14) % 16]);
			qBox4413.setText(QuestionBank.hardQuestions[n][(selectedIndex + 1) % 16]);
			qBox4414.setText(QuestionBank.hardQuestions[n][(selectedIndex + 12) % 16]);
			qBox4415.setText(QuestionBank.hardQuestions[n][(selectedIndex + 9) % 16]);
			qBox4416.setText(QuestionBank.hardQuestions[n][(selectedIndex + 8) % 16]);


			// Hard answers occupy columns 16 to 23 in fixed order.
			ansBox4401.setText(QuestionBank.hardQuestions[n][16]);
			ansBox4402.setText(QuestionBank.hardQuestions[n][17]);
			ansBox4403.setText(QuestionBank.hardQuestions[n][18]);
			ansBox4404.setText(QuestionBank.hardQuestions[n][19]);
			ansBox4405.setText(QuestionBank.hardQuestions[n][20]);
			ansBox4406.setText(QuestionBank.hardQuestions[n][21]);
			ansBox4407.setText(QuestionBank.hardQuestions[n][22]);
			ansBox4408.setText(QuestionBank.hardQuestions[n][23]);
		}

	}

	/**
	 * Keeps the last rotation chosen by populateQuestions and stays 0 until the first call.
	 */
	public int selectedIndex = 0;
	public Random random;

	/**
	 * One shared touch listener instance is set on every question tile across all grids.
	 */
	@SuppressLint("ClickableViewAccessibility")
	public View.OnTouchListener touchListener = DragStartListener.INSTANCE;
	/**
	 * Built during instance initialization, before onCreate has bound any view, and shared by
	 * every tile that receives it.
	 */
	public View.OnDragListener dragListener = new AdditionDropListener(this);

	@SuppressLint("ClickableViewAccessibility")
	public void attachListeners() {

		if (simpleRadioButton.isChecked()) {
			qBox2201.setOnTouchListener(touchListener);
			qBox2202.setOnTouchListener(touchListener);
			qBox2203.setOnTouchListener(touchListener);
			qBox2204.setOnTouchListener(touchListener);

			qBox2201.setOnDragListener(dragListener);
			qBox2202.setOnDragListener(dragListener);
			qBox2203.setOnDragListener(dragListener);
			qBox2204.setOnDragListener(dragListener);
		}

		if (mediumRadioButton.isChecked()) {
			qBox3301.setOnTouchListener(touchListener);
			qBox3302.setOnTouchListener(touchListener);
			qBox3303.setOnTouchListener(touchListener);
			qBox3304.setOnTouchListener(touchListener);
			qBox3305.setOnTouchListener(touchListener);
			qBox3306.setOnTouchListener(touchListener);
			qBox3307.setOnTouchListener(touchListener);
			qBox3308.setOnTouchListener(touchListener);
			qBox3309.setOnTouchListener(touchListener);

			qBox3301.setOnDragListener(dragListener);
			qBox3302.setOnDragListener(dragListener);
			qBox3303.setOnDragListener(dragListener);
			qBox3304.setOnDragListener(dragListener);
			qBox3305.setOnDragListener(dragListener);
			qBox3306.setOnDragListener(dragListener);
			qBox3307.setOnDragListener(dragListener);
			qBox3308.setOnDragListener(dragListener);
			qBox3309.setOnDragListener(dragListener);
		}

		if (hardRadioButton.isChecked()) {
			qBox4401.setOnTouchListener(touchListener);
			qBox4402.setOnTouchListener(touchListener);
			qBox4403.setOnTouchListener(touchListener);
			qBox4404.setOnTouchListener(touchListener);
			qBox4405.setOnTouchListener(touchListener);
			qBox4406.setOnTouchListener(touchListener);
			qBox4407.setOnTouchListener(touchListener);
			qBox4408.setOnTouchListener(touchListener);
			qBox4409.setOnTouchListener(touchListener);
			qBox4410.setOnTouchListener(touchListener);
			qBox4411.setOnTouchListener(touchListener);
			qBox4412.setOnTouchListener(touchListener);
			qBox4413.setOnTouchListener(touchListener);
			qBox4414.setOnTouchListener(touchListener);
			qBox4415.setOnTouchListener(touchListener);
			qBox4416.setOnTouchListener(touchListener);

			qBox4401.setOnDragListener(dragListener);
			qBox4402.setOnDragListener(dragListener);
			qBox4403.setOnDragListener(dragListener);
			qBox4404.setOnDragListener(dragListener);
			qBox4405.setOnDragListener(dragListener);
			qBox4406.setOnDragListener(dragListener);
			qBox4407.setOnDragListener(dragListener);
			qBox4408.setOnDragListener(dragListener);
			qBox4409.setOnDragListener(dragListener);
			qBox4410.setOnDragListener(dragListener);
			qBox4411.setOnDragListener(dragListener);
			qBox4412.setOnDragListener(dragListener);
			qBox4413.setOnDragListener(dragListener);
			qBox4414.setOnDragListener(dragListener);
			qBox4415.setOnDragListener(dragListener);
			qBox4416.setOnDragListener(dragListener);
		}
	}


	/**
	 * Paints all ten indicators red, returns to round zero and refills the checked grid;
	 * refreshAnswerBackgrounds must follow populateQuestions. Visibility, the checked level and
	 * listeners are left unchanged.
	 */
	public void resetGame() {
		for (int a = 0; a < 10; a++)
			scoreIndicatorArray[a].setBackgroundResource(R.color.red);
		currentRound = DEFAULT_ROUND;
		populateQuestions(DEFAULT_ROUND);
		refreshAnswerBackgrounds();
	}

	/**
	 * super is not called, so the system back key never finishes this screen; leaving it goes
	 * through the listener on backButton.
	 */
	@Override
	public void onBackPressed() {
		// do nothing on back button press in addition game screen.
	}
}

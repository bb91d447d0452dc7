/*
 * Runs a picture-completion puzzle in which a picture is split into 9, 16 or 25 numbered tiles on
 * a 3x3, 4x4 or 5x5 board, with the board size chosen by radio buttons. Each tile is a TextView
 * whose text holds a piece number from 1 up to the tile count. shuffleBoard writes those numbers
 * in a scrambled order and shows the whole reference picture, then applyPieceImages paints each
 * tile with the slice that matches its number. The checked radio button and pictureIndex are the
 * state that every method branches on, so both must be set before shuffleBoard and
 * applyPieceImages run, in that order. Tiles share one touch listener and one drag listener, and
 * the level change, back button and drop handling are done by listener classes that are given this
 * activity.
 */
package com.lannerel.coolmathpuzzle;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.handlers.CompletePictureBackToMainListener;
import app.handlers.CompletePictureDragListener;
import app.handlers.CompletePictureModeListener;
import app.handlers.DragStartListener;

import app.util.text.TextMath;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Random;

public class CompletePictureGameActivity extends AppCompatActivity {
    /**
     * Value that resetToFirstPicture writes into pictureIndex, selecting the first of the three
     * pictures at each level; it equals the int default, so a fresh activity starts on the same
     * picture.
     */
    public static final int defaultPuzzleIndex = 0;

    public TextView backButton;
    public RadioGroup levelRadioGroup;
    public RadioButton level3RadioButton, level4RadioButton, level5RadioButton;
    public LinearLayout boardLayout1, boardLayout2, boardLayout3;
    public Random random;
    /**
     * randomValue is the base drawn by shuffleBoard, in 0..size-1 for the current board, and it
     * keeps its value after the shuffle. pictureIndex must stay within 0..2, because
     * applyPieceImages uses it directly as a row of imageSetsLevelN, and any other value throws
     * ArrayIndexOutOfBoundsException.
     */
    public int randomValue, pictureIndex;

    public ConstraintLayout animationLayout;
    public TextView samplePictureView;
    /**
     * The literal nulls only size these arrays to 9, 16, 25 and 3. onCreate fills each slot
     * position for position from the matching id array, so pieces3x3[k] is the view with
     * pieceIds3x3[k].
     */
    public TextView[] pieces3x3 = {null, null, null, null, null, null, null, null, null};
    public TextView[] pieces4x4 = {null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null};
    public TextView[] pieces5x5 = {null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null};
    public TextView[] indicators = {null, null, null};

    /**
     * Order matters: the view at index 0 is the tile that shuffleBoard seeds with randomValue + 1,
     * and every later index is bound to its own offset there.
     */
    public int[] pieceIds3x3 = {R.id.picPiece3301, R.id.picPiece3302, R.id.picPiece3303, R.id.picPiece3304, R.id.picPiece3305, R.id.picPiece3306, R.id.picPiece3307, R.id.picPiece3308, R.id.picPiece3309};
    public int[] pieceIds4x4 = {R.id.picPiece4401, R.id.picPiece4402, R.id.picPiece4403, R.id.picPiece4404, R.id.picPiece4405, R.id.picPiece4406, R.id.picPiece4407, R.id.picPiece4408, R.id.picPiece4409, R.id.picPiece4410, R.id.picPiece4411, R.id.picPiece4412, R.id.picPiece4413, R.id.picPiece4414, R.id.picPiece4415, R.id.picPiece4416};
    public int[] pieceIds5x5 = {R.id.picPiece5501, R.id.picPiece5502, R.id.picPiece5503, R.id.picPiece5504, R.id.picPiece5505, R.id.picPiece5506, R.id.picPiece5507, R.id.picPiece5508, R.id.picPiece5509, R.id.picPiece5510, R.id.picPiece5511, R.id.picPiece5512, R.id.picPiece5513, R.id.picPiece5514, R.id.picPiece5515, R.id.picPiece5516, R.id.picPiece5517, R.id.picPiece5518, R.id.picPiece5519, R.id.picPiece5520, R.id.picPiece5521, R.id.picPiece5522, R.id.picPiece5523, R.id.picPiece5524, R.id.picPiece5525};
    public int[] indicatorIds = {R.id.picGameIndicator01, R.id.picGameIndicator02, R.id.picGameIndicator03};

    // 3x3 level image sets (pic3301, pic3302, pic3303)
    public int[] pieceImages3301 = {R.drawable.pic3301_01, R.drawable.pic3301_02, R.drawable.pic3301_03,
            R.drawable.pic3301_04, R.drawable.pic3301_05, R.drawable.pic3301_06,
            R.drawable.pic3301_07, R.drawable.pic3301_08, R.drawable.pic3301_09};
    /**
     * Element i is the slice painted on any tile whose text is i + 1, so each set must hold
     * exactly one slice per tile of its board.
     */
    public int[] pieceImages3302 = {R.drawable.pic3302_01, R.drawable.pic3302_02, R.drawable.pic3302_03,
            R.drawable.pic3302_04, R.drawable.pic3302_05, R.drawable.pic3302_06,
            R.drawable.pic3302_07, R.drawable.pic3302_08, R.drawable.pic3302_09};
    public int[] pieceImages3303 = {R.drawable.pic3303_01, R.drawable.pic3303_02, R.drawable.pic3303_03,
            R.drawable.pic3303_04, R.drawable.pic3303_05, R.drawable.pic3303_06,
            R.drawable.pic3303_07, R.drawable.pic3303_08, R.drawable.pic3303_09};
    /**
     * Rows are picked by pictureIndex, and row order must match sampleImages3 so that the slices
     * and the reference picture come from the same picture; the same holds for the 4x4 and 5x5
     * tables.
     */
    public int[][] imageSetsLevel3 = {pieceImages3301, pieceImages3302, pieceImages3303};

    // 4x4 level image sets (pic4401, pic4402, pic4403)
    public int[] pieceImages4401 = {R.drawable.pic4401_01, R.drawable.pic4401_02, R.drawable.pic4401_03, R.drawable.pic4401_04,
            R.drawable.pic4401_05, R.drawable.pic4401_06, R.drawable.pic4401_07, R.drawable.pic4401_08,
            R.drawable.pic4401_09, R.drawable.pic4401_10, R.drawable.pic4401_11, R.drawable.pic4401_12,
            R.drawable.pic4401_13, R.drawable.pic4401_14, R.drawable.pic4401_15, R.drawable.pic4401_16};
    public int[] pieceImages4402 = {R.drawable.pic4402_01, R.drawable.pic4402_02, R.drawable.pic4402_03, R.drawable.pic4402_04,
            R.drawable.pic4402_05, R.drawable.pic4402_06, R.drawable.pic4402_07, R.drawable.pic4402_08,
            R.drawable.pic4402_09, R.drawable.pic4402_10, R.drawable.pic4402_11, R.drawable.pic4402_12,
            R.drawable.pic4402_13, R.drawable.pic4402_14, R.drawable.pic4402_15, R.drawable.pic4402_16};
    public int[] pieceImages4403 = {R.drawable.pic4403_01, R.drawable.pic4403_02, R.drawable.pic4403_03, R.drawable.pic4403_04,
            R.drawable.pic4403_05, R.drawable.pic4403_06, R.drawable.pic4403_07, R.drawable.pic4403_08,
            R.drawable.pic4403_09, R.drawable.pic4403_10, R.drawable.pic4403_11, R.drawable.pic4403_12,
            R.drawable.pic4403_13, R.drawable.pic4403_14, R.drawable.pic4403_15, R.drawable.pic4403_16};
    public int[][] imageSetsLevel4 = {pieceImages4401, pieceImages4402, pieceImages4403};

    // 5x5 level image sets (pic5501, pic5502, pic5503)
    public int[] pieceImages5501 = {R.drawable.pic5501_01, R.drawable.pic5501_02, R.drawable.pic5501_03, R.drawable.pic5501_04, R.drawable.pic5501_05,
            R.drawable.pic5501_06, R.drawable.pic5501_07, R.drawable.pic5501_08, R.drawable.pic5501_09, R.drawable.pic5501_10,
            R.drawable.pic5501_11, R.drawable.pic5501_12, R.drawable.pic5501_13, R.drawable.pic5501_14, R.drawable.pic5501_15,
            R.drawable.pic5501_16, R.drawable.pic5501_17, R.drawable.pic5501_18, R.drawable.pic5501_19, R.drawable.pic5501_20,
            R.drawable.pic5501_21, R.drawable.pic5501_22, R.drawable.pic5501_23, R.drawable.pic5501_24, R.drawable.pic5501_25};
    public int[] pieceImages5502 = {R.drawable.pic5502_01, R.drawable.pic5502_02, R.drawable.pic5502_03, R.drawable.pic5502_04, R.drawable.pic5502_05,
            R.drawable.pic5502_06, R.drawable.pic5502_07, R.drawable.pic5502_08, R.drawable.pic5502_09, R.drawable.pic5502_10,
            R.drawable.pic5502_11, R.drawable.pic5502_12, R.drawable.pic5502_13, R.drawable.pic5502_14, R.drawable.pic5502_15,
            R.drawable.pic5502_16, R.drawable.pic5502_17, R.drawable.pic5502_18, R.drawable.pic5502_19, R.drawable.pic5502_20,
            R.drawable.pic5502_21, R.drawable.pic5502_22, R.drawable.pic5502_23, R.drawable.pic5502_24, R.drawable.pic5502_25};
    public int[] pieceImages5503 = {R.drawable.pic5503_01, R.drawable.pic5503_02, R.drawable.pic5503_03, R.drawable.pic5503_04, R.drawable.pic5503_05,
            R.drawable.pic5503_06, R.drawable.pic5503_07, R.drawable.pic5503_08, R.drawable.pic5503_09, R.drawable.pic5503_10,
            R.drawable.pic5503_11, R.drawable.pic5503_12, R.drawable.pic5503_13, R.drawable.pic5503_14, R.drawable.pic5503_15,
            R.drawable.pic5503_16, R.drawable.pic5503_17, R.drawable.pic5503_18, R.drawable.pic5503_19, R.drawable.pic5503_20,
            R.drawable.pic5503_21, R.drawable.pic5503_22, R.drawable.pic5503_23, R.drawable.pic5503_24, R.drawable.pic5503_25};
    public int[][] imageSetsLevel5 = {pieceImages5501, pieceImages5502, pieceImages5503};

    // Sample/reference images for each level
    public int[] sampleImages3 = {R.drawable.pic3301, R.drawable.pic3302, R.drawable.pic3303};
    /**
     * shuffleBoard shows element pictureIndex of the current level's array in samplePictureView.
     */
    public int[] sampleImages4 = {R.drawable.pic4401, R.drawable.pic4402, R.drawable.pic4403};
    public int[] sampleImages5 = {R.drawable.pic5501, R.drawable.pic5502, R.drawable.pic5503};

    /**
     * A single shared listener instance is attached to every tile of whichever board is active.
     */
    @SuppressLint("ClickableViewAccessibility")
    public View.OnTouchListener touchListener = DragStartListener.INSTANCE;
    /**
     * This is built during field initialisation, so it receives this activity before onCreate has
     * run and while every view field is still null. One instance serves all tiles.
     */
    public View.OnDragListener dragListener = new CompletePictureDragListener(this);

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // setContentView must come before the findViewById calls below, or they would find
        // nothing.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complete_picture_game);

        // Initialize UI components
        backButton = findViewById(R.id.backFromCompletePicture);
        samplePictureView = findViewById(R.id.samplePicture);
        animationLayout = findViewById(R.id.waoAnimCL);
        // The loop bounds 9, 16, 25 and 3 are written out by hand and must match the lengths of
        // the id and view arrays.
        for (int i = 0; i < 9; i++)
            pieces3x3[i] = findViewById(pieceIds3x3[i]);
        for (int i = 0; i < 16; i++)
            pieces4x4[i] = findViewById(pieceIds4x4[i]);
        for (int i = 0; i < 25; i++)
            pieces5x5[i] = findViewById(pieceIds5x5[i]);
        for (int i = 0; i < 3; i++)
            indicators[i] = findViewById(indicatorIds[i]);
        levelRadioGroup = findViewById(R.id.completePicRadioGroup);
        level3RadioButton = findViewById(R.id.completePicRB1);
        level4RadioButton = findViewById(R.id.completePicRB2);
        level5RadioButton = findViewById(R.id.completePicRB3);
        boardLayout1 = findViewById(R.id.LLCP1);
        boardLayout2 = findViewById(R.id.LLCP2);
        boardLayout3 = findViewById(R.id.LLCP3);

        // Default selection
        levelRadioGroup.clearCheck();
        // The level-3 button is checked before shuffleBoard and applyPieceImages because both
        // methods skip any board whose button is not checked. With nothing checked, the tiles
        // would keep the text and backgrounds from the layout.
        level3RadioButton.setChecked(true);

        // Initialize picture state
        random = new Random();

        // shuffleBoard must run first and needs random already created, since it calls nextInt.
        // applyPieceImages then reads the tile texts that shuffleBoard just wrote.
        shuffleBoard();
        applyPieceImages();

        // Only the first board layout is shown at start, alongside the level-3 default.
        boardLayout1.setVisibility(View.VISIBLE);
        boardLayout2.setVisibility(View.INVISIBLE);
        boardLayout3.setVisibility(View.INVISIBLE);

        // Setup listeners
        levelRadioGroup.setOnCheckedChangeListener(new CompletePictureModeListener(this));
        backButton.setOnClickListener(new CompletePictureBackToMainListener(this));
        // Listeners go only to the checked level's tiles, which at startup are the nine 3x3 tiles.
        attachPieceListeners();
    }

    // Applies the correct images to pieces based on the selected picture index and level
    public void applyPieceImages() {
        // For each piece number i + 1, the method scans every tile and gives each tile whose text
        // equals that number slice i of the current picture. For example, a 3x3 tile reading "7"
        // gets imageSetsLevel3[pictureIndex][6]. A tile whose text matches no piece number keeps
        // its previous background. The three level checks are separate ifs, so each board whose
        // button is checked is repainted.
        if (level3RadioButton.isChecked()) {
            for (int i = 0; i < 10; i++) {
                for (int j = 0; j < 9; j++) {
                    if (pieces3x3[j].getText().toString().equals(String.valueOf(i + 1)))
                        pieces3x3[j].setBackgroundResource(imageSetsLevel3[pictureIndex][i]);
                }
            }
        }
        if (level4RadioButton.isChecked()) {
            for (int i = 0; i < 17; i++) {
                for (int j = 0; j < 16; j++) {
                    if (pieces4x4[j].getText().toString().equals(String.valueOf(i + 1)))
                        pieces4x4[j].setBackgroundResource(imageSetsLevel4[pictureIndex][i]);
                }
            }
        }
        if (level5RadioButton.isChecked()) {
            for (int i = 0; i < 26; i++) {
                for (int j = 0; j < 25; j++) {
                    if (pieces5x5[j].getText().toString().equals(String.valueOf(i + 1)))
                        pieces5x5[j].setBackgroundResource(imageSetsLevel5[pictureIndex][i]);
                }
            }
        }
    }

    public void shuffleBoard() {
        // randomValue is drawn from 0..8 and shared by all nine tiles. The sample picture is set
        // only when pictureIndex is 0, 1 or 2, and any other value leaves the previous picture in
        // place. Tile 0 gets randomValue + 1, so a draw of 4 shows "5".
        if (level3RadioButton.isChecked()) {
            randomValue = random.nextInt(9);
            if (pictureIndex == 0) samplePictureView.setBackgroundResource(sampleImages3[0]);
            if (pictureIndex == 1) samplePictureView.setBackgroundResource(sampleImages3[1]);
            if (pictureIndex == 2) samplePictureView.setBackgroundResource(sampleImages3[2]);
            pieces3x3[0].setText(String.valueOf(randomValue + 1));
            // The offsets 5, 2, 4, 7, 1, 6, 8, 3, together with tile 0's implicit 0, cover each of
            // 0..8 exactly once, so no two tiles share an offset. Each call receives the same
            // base, its offset, the board size 9 and 1, the same +1 that tile 0 gets. Reusing an
            // offset would give two tiles identical arguments.
            TextMath.setSumModulo(randomValue, 5, 9, 1, pieces3x3[1]);
            TextMath.setSumModulo(randomValue, 2, 9, 1, pieces3x3[2]);
            TextMath.setSumModulo(randomValue, 4, 9, 1, pieces3x3[3]);
            TextMath.setSumModulo(randomValue, 7, 9, 1, pieces3x3[4]);
            TextMath.setSumModulo(randomValue, 1, 9, 1, pieces3x3[5]);
            TextMath.setSumModulo(randomValue, 6, 9, 1, pieces3x3[6]);
            TextMath.setSumModulo(randomValue, 8, 9, 1, pieces3x3[7]);
            TextMath.setSumModulo(randomValue, 3, 9, 1, pieces3x3[8]);
        }
        if (level4RadioButton.isChecked()) {
            // The 4x4 board follows the same scheme with a base drawn from 0..15.
            randomValue = random.nextInt(16);
            if (pictureIndex == 0) samplePictureView.setBackgroundResource(sampleImages4[0]);
            if (pictureIndex == 1) samplePictureView.setBackgroundResource(sampleImages4[1]);
            if (pictureIndex == 2) samplePictureView.setBackgroundResource(sampleImages4[2]);
            pieces4x4[0].setText(String.valueOf(randomValue + 1));
            // These 15 offsets plus tile 0's implicit 0 cover each of 0..15 exactly once. Keep
            // that property when editing them.
            TextMath.setSumModulo(randomValue, 4, 16, 1, pieces4x4[1]);
            TextMath.setSumModulo(randomValue, 3, 16, 1, pieces4x4[2]);
            TextMath.setSumModulo(randomValue, 7, 16, 1, pieces4x4[3]);
            TextMath.setSumModulo(randomValue, 1, 16, 1, pieces4x4[4]);
            TextMath.setSumModulo(randomValue, 6, 16, 1, pieces4x4[5]);
            TextMath.setSumModulo(randomValue, 9, 16, 1, pieces4x4[6]);
            TextMath.setSumModulo(randomValue, 12, 16, 1, pieces4x4[7]);
            TextMath.setSumModulo(randomValue, 11, 16, 1, pieces4x4[8]);
            TextMath.setSumModulo(randomValue, 15, 16, 1, pieces4x4[9]);
            TextMath.setSumModulo(randomValue, 13, 16, 1, pieces4x4[10]);
            TextMath.setSumModulo(randomValue, 5, 16, 1, pieces4x4[11]);
            TextMath.setSumModulo(randomValue, 10, 16, 1, pieces4x4[12]);
            TextMath.setSumModulo(randomValue, 14, 16, 1, pieces4x4[13]);
            TextMath.setSumModulo(randomValue, 2, 16, 1, pieces4x4[14]);
            TextMath.setSumModulo(randomValue, 8, 16, 1, pieces4x4[15]);
        }
        if (level5RadioButton.isChecked()) {
            // The 5x5 board uses a base drawn from 0..24 and shows the matching sample from
            // sampleImages5.
            randomValue = random.nextInt(25);
            if (pictureIndex == 0) samplePictureView.setBackgroundResource(sampleImages5[0]);
            if (pictureIndex == 1) samplePictureView.setBackgroundResource(sampleImages5[1]);
            if (pictureIndex == 2) samplePictureView.setBackgroundResource(sampleImages5[2]);
            pieces5x5[0].setText(String.valueOf(randomValue + 1));
            // These 24 offsets plus tile 0's implicit 0 cover each of 0..24 exactly once. Any
            // change must keep every offset distinct.
            TextMath.setSumModulo(randomValue, 4, 25, 1, pieces5x5[1]);
            TextMath.setSumModulo(randomValue, 10, 25, 1, pieces5x5[2]);
            TextMath.setSumModulo(randomValue, 3, 25, 1, pieces5x5[3]);
            TextMath.setSumModulo(randomValue, 14, 25, 1, pieces5x5[4]);
            TextMath.setSumModulo(randomValue, 13, 25, 1, pieces5x5[5]);
            TextMath.setSumModulo(randomValue, 24, 25, 1, pieces5x5[6]);
            TextMath.setSumModulo(randomValue, 20, 25, 1, pieces5x5[7]);
            TextMath.setSumModulo(randomValue, 11, 25, 1, pieces5x5[8]);
            TextMath.setSumModulo(randomValue, 17, 25, 1, pieces5x5[9]);
            TextMath.setSumModulo(randomValue, 2, 25, 1, pieces5x5[10]);
            TextMath.setSumModulo(randomValue, 23, 25, 1, pieces5x5[11]);
            TextMath.setSumModulo(randomValue, 21, 25, 1, pieces5x5[12]);
            TextMath.setSumModulo(randomValue, 9, 25, 1, pieces5x5[13]);
            TextMath.setSumModulo(randomValue, 18, 25, 1, pieces5x5[14]);
            TextMath.setSumModulo(randomValue, 15, 25, 1, pieces5x5[15]);
            TextMath.setSumModulo(randomValue, 12, 25, 1, pieces5x5[16]);
            TextMath.setSumModulo(randomValue, 22, 25, 1, pieces5x5[17]);
            TextMath.setSumModulo(randomValue, 19, 25, 1, pieces5x5[18]);
            TextMath.setSumModulo(randomValue, 5, 25, 1, pieces5x5[19]);
            TextMath.setSumModulo(randomValue, 16, 25, 1, pieces5x5[20]);
            TextMath.setSumModulo(randomValue, 1, 25, 1, pieces5x5[21]);
            TextMath.setSumModulo(randomValue, 7, 25, 1, pieces5x5[22]);
            TextMath.setSumModulo(randomValue, 8, 25, 1, pieces5x5[23]);
            TextMath.setSumModulo(randomValue, 6, 25, 1, pieces5x5[24]);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    // Attaches drag and touch listeners to all puzzle pieces for the active board size
    public void attachPieceListeners() {
        // The level checks are independent ifs, and only the checked board's tiles receive
        // listeners. Tiles of the other boards get nothing from this call, so they are draggable
        // only after it runs again with their level checked. Calling it again on the same board
        // just replaces each tile's listeners with the same instances.
        if (level3RadioButton.isChecked()) {
            for (int i = 0; i < 9; i++) {
                pieces3x3[i].setOnTouchListener(touchListener);
                pieces3x3[i].setOnDragListener(dragListener);
            }
        }
        if (level4RadioButton.isChecked()) {
            for (int i = 0; i < 16; i++) {
                pieces4x4[i].setOnTouchListener(touchListener);
                pieces4x4[i].setOnDragListener(dragListener);
            }
        }
        if (level5RadioButton.isChecked()) {
            for (int i = 0; i < 25; i++) {
                pieces5x5[i].setOnTouchListener(touchListener);
                pieces5x5[i].setOnDragListener(dragListener);
            }
        }
    }

    public void resetToFirstPicture() {
        // pictureIndex is reset before shuffleBoard and applyPieceImages because both read it to
        // choose the sample picture and the slice set. The checked level is left as it is, so the
        // current board is reshuffled with the first picture.
        pictureIndex = defaultPuzzleIndex;
        // All three indicators are painted red. The bound 3 matches the length of indicators.
        for (int index = 0; index < 3; ++index) {
            indicators[index].setBackgroundResource(R.color.red);
        }
        shuffleBoard();
        applyPieceImages();
    }
    // Back press is disabled
    @Override
    public void onBackPressed() {
    }
}

/*
 * Runs a drag-and-drop magic square practice screen with a 3x3, a 5x5 and a 7x7 board, and the
 * checked radio button picks which board's LinearLayout is visible. fillPuzzle writes an evenly
 * spaced run of numbers onto the active board's tiles. touchListener starts a drag from a tile.
 * BoardWatcher, set on each cell, copies the dropped tile's text into the cell, hides the tile and
 * calls updateSums, which parses the cells into the shared cellN fields and fills the shared sumN
 * totals and their labels. When all of a level's totals match, a refresh task is posted; each
 * level change calls resetBoard, which clears every board and refills the tiles.
 */
package com.lannerel.coolmathpuzzle;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.os.Bundle;
import android.os.Handler;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import app.handlers.MagicSquareBackToMainListener;
import app.handlers.MagicSquareLargeRefreshTask;
import app.handlers.MagicSquareMediumRefreshTask;
import app.handlers.MagicSquareResetListener;
import app.handlers.MagicSquareSmallRefreshTask;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Random;

/**
 * All three boards sit in one layout, so every tile, cell and sum label of each size is looked up
 * in onCreate and kept in its own public field. Fields numbered 33xx belong to the 3x3 board, 55xx
 * to the 5x5 board and 77xx to the 7x7 board, as the counts and the sums in updateSums show. The
 * handler classes from app.handlers are built with this activity or with its BoardWatcher, so any
 * of these public members may be reached from them.
 */
public class MagicSquarePracticeActivity extends AppCompatActivity {
    /**
     * Replaced by a new Handler on each drop in BoardWatcher. Drag events arrive on the UI thread,
     * and a no-argument Handler binds to the Looper of the thread that creates it, so the refresh
     * tasks posted through it also run on the UI thread. It stays null until the first drop.
     */
    public Handler handler;

    /**
     * Containers of the three boards. After onCreate and after each level change, one is VISIBLE
     * and the other two are INVISIBLE, which hides them while they still take up their layout
     * space.
     */
    public LinearLayout levelLayout1, levelLayout2, levelLayout3;

    /**
     * The level is never stored as a number. fillPuzzle, updateSums, the drop handler and the
     * change listener all call levelRadio1..3.isChecked(), so the checked button is the only
     * record of which board is active.
     */
    public RadioGroup levelRadioGroup;
    public RadioButton levelRadio1, levelRadio2, levelRadio3;

    /**
     * TextViews used as buttons; their click handling comes from MagicSquareBackToMainListener and
     * MagicSquareResetListener, which are set at the end of onCreate.
     */
    public TextView homeButton, resetButton;
    /**
     * The nine draggable number tiles of the 3x3 board. fillPuzzle writes their values,
     * touchListener lets them be dragged, the drop handler hides one once it is placed, and
     * resetBoard shows them all again.
     */
    public TextView pracNum3301, pracNum3302, pracNum3303, pracNum3304, pracNum3305, pracNum3306, pracNum3307, pracNum3308, pracNum3309;
    /**
     * The nine drop-target cells of the 3x3 board. updateSums reads them in order as cell1..cell9,
     * row by row, so prac3301..prac3303 form the top row and prac3307..prac3309 form the bottom
     * row.
     */
    public TextView prac3301, prac3302, prac3303, prac3304, prac3305, prac3306, prac3307, prac3308, prac3309;
    /**
     * Sixteen labels for the 3x3 board: eight totals (three rows, three columns, two diagonals),
     * each written into two labels by updateSums.
     */
    public TextView pracAns3301, pracAns3302, pracAns3303, pracAns3304, pracAns3305, pracAns3306, pracAns3307, pracAns3308, pracAns3309, pracAns3310, pracAns3311, pracAns3312, pracAns3313, pracAns3314, pracAns3315, pracAns3316;


    /**
     * The 25 tiles of the 5x5 board. Unlike the 3x3 tiles, they get touchListener only when the
     * second level is chosen in the change listener.
     */
    public TextView pracNum5501, pracNum5502, pracNum5503, pracNum5504, pracNum5505, pracNum5506, pracNum5507, pracNum5508, pracNum5509, pracNum5510, pracNum5511, pracNum5512, pracNum5513, pracNum5514, pracNum5515, pracNum5516, pracNum5517, pracNum5518, pracNum5519, pracNum5520, pracNum5521, pracNum5522, pracNum5523, pracNum5524, pracNum5525;
    /**
     * The 25 cells of the 5x5 board, read row by row as cell1..cell25; prac5501..prac5505 make the
     * top row.
     */
    public TextView prac5501, prac5502, prac5503, prac5504, prac5505, prac5506, prac5507, prac5508, prac5509, prac5510, prac5511, prac5512, prac5513, prac5514, prac5515, prac5516, prac5517, prac5518, prac5519, prac5520, prac5521, prac5522, prac5523, prac5524, prac5525;
    /**
     * Twenty-four labels for the 5x5 board: twelve totals (five rows, five columns, two
     * diagonals), each shown twice.
     */
    public TextView pracAns5501, pracAns5502, pracAns5503, pracAns5504, pracAns5505, pracAns5506, pracAns5507, pracAns5508, pracAns5509, pracAns5510, pracAns5511, pracAns5512, pracAns5513, pracAns5514, pracAns5515, pracAns5516, pracAns5517, pracAns5518, pracAns5519, pracAns5520, pracAns5521, pracAns5522, pracAns5523, pracAns5524;


    /**
     * The 49 tiles of the 7x7 board, made draggable only in the level 3 branch of the change
     * listener.
     */
    public TextView pracNum7701, pracNum7702, pracNum7703, pracNum7704, pracNum7705, pracNum7706, pracNum7707, pracNum7708, pracNum7709, pracNum7710, pracNum7711, pracNum7712, pracNum7713, pracNum7714, pracNum7715, pracNum7716, pracNum7717, pracNum7718, pracNum7719, pracNum7720, pracNum7721, pracNum7722, pracNum7723, pracNum7724, pracNum7725, pracNum7726, pracNum7727, pracNum7728, pracNum7729, pracNum7730, pracNum7731, pracNum7732, pracNum7733, pracNum7734, pracNum7735, pracNum7736, pracNum7737, pracNum7738, pracNum7739, pracNum7740, pracNum7741, pracNum7742, pracNum7743, pracNum7744, pracNum7745, pracNum7746, pracNum7747, pracNum7748, pracNum7749;
    /**
     * The 49 cells of the 7x7 board, read row by row as cell1..cell49; each row holds seven cells.
     */
    public TextView prac7701, prac7702, prac7703, prac7704, prac7705, prac7706, prac7707, prac7708, prac7709, prac7710, prac7711, prac7712, prac7713, prac7714, prac7715, prac7716, prac7717, prac7718, prac7719, prac7720, prac7721, prac7722, prac7723, prac7724, prac7725, prac7726, prac7727, prac7728, prac7729, prac7730, prac7731, prac7732, prac7733, prac7734, prac7735, prac7736, prac7737, prac7738, prac7739, prac7740, prac7741, prac7742, prac7743, prac7744, prac7745, prac7746, prac7747, prac7748, prac7749;
    /**
     * Thirty-two labels for the 7x7 board: sixteen totals (seven rows, seven columns, two
     * diagonals), each shown twice.
     */
    public TextView pracAns7701, pracAns7702, pracAns7703, pracAns7704, pracAns7705, pracAns7706, pracAns7707, pracAns7708, pracAns7709, pracAns7710, pracAns7711, pracAns7712, pracAns7713, pracAns7714, pracAns7715, pracAns7716, pracAns7717, pracAns7718, pracAns7719, pracAns7720, pracAns7721, pracAns7722, pracAns7723, pracAns7724, pracAns7725, pracAns7726, pracAns7727, pracAns7728, pracAns7729, pracAns7730, pracAns7731, pracAns7732;


    /**
     * Both generators are replaced by fresh instances on every fillPuzzle call, and each draws a
     * single value there.
     */
    public Random firstRandom;
    public Random secondRandom;
    /**
     * After fillPuzzle, each offset lies in 0..8. The first tile shows firstOffset + 1, and each
     * following tile is secondOffset + 1 larger. Both keep the last puzzle's values until the next
     * fill.
     */
    public int firstOffset;
    public int secondOffset;

    /**
     * Totals shared by all three levels: sum1..sum7 are rows from the top, sum8..sum14 are columns
     * from the left, sum15 is the diagonal from the top-left cell and sum16 the one from the
     * top-right cell. A smaller board uses only the first rows and columns (3x3: sum1..sum3 and
     * sum8..sum10). resetBoard leaves these as they are, but updateSums rewrites every total a
     * level's check reads just before that check runs, so values left from another level never
     * reach it.
     */
    public int sum1, sum2, sum3, sum4, sum5, sum6, sum7, sum8, sum9, sum10, sum11, sum12, sum13, sum14, sum15, sum16;
    /**
     * Parsed values of the active board's cells in row-major order, shared by all levels; the 3x3
     * board uses only cell1..cell9. A cell that has not been filled keeps whatever value is stored
     * here, which is 0 after resetBoard. These must therefore be zeroed whenever the boards are
     * cleared, or an old number would still be counted in the totals.
     */
    public int cell1, cell2, cell3, cell4, cell5, cell6, cell7, cell8, cell9, cell10, cell11, cell12, cell13, cell14, cell15, cell16, cell17, cell18, cell19, cell20, cell21, cell22, cell23, cell24, cell25, cell26, cell27, cell28, cell29, cell30, cell31, cell32, cell33, cell34, cell35, cell36, cell37, cell38, cell39, cell40, cell41, cell42, cell43, cell44, cell45, cell46, cell47, cell48, cell49;

    /**
     * Starts a drag as soon as a finger touches a tile, with no long press. The tile view itself
     * is passed as the drag's local state, and that is how BoardWatcher learns which tile was
     * dropped and reads its number. The clip data is never read. Returning true for ACTION_DOWN
     * consumes the touch; every other action returns false and is left to the view.
     */
    public View.OnTouchListener touchListener = new View.OnTouchListener() {
        public boolean onTouch(View numberView, MotionEvent motionEvent) {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                // The shadow is built from the tile itself, so a copy of the number follows the
                // finger during the drag.
                View.DragShadowBuilder dragShadowBuilder = new View.DragShadowBuilder(numberView);
                numberView.startDrag(ClipData.newPlainText("", ""), dragShadowBuilder, numberView, 0);
                return true;
            } else {
                return false;
            }
        }
    };

    /**
     * One BoardWatcher instance serves every cell of all three boards and tells the cells apart
     * only by the placeView argument. It is built during field initialisation, so it already
     * exists when onCreate attaches it.
     */
    public View.OnDragListener dragListener = new BoardWatcher();

    /**
     * The drop listener of every cell; the refresh tasks it posts reach the board through
     * activity.
     */
    public class BoardWatcher implements View.OnDragListener {
        /**
         * Final and set when the watcher is constructed, from the enclosing instance that Java
         * gives every inner class, so it is never null.
         */
        public final MagicSquarePracticeActivity activity = MagicSquarePracticeActivity.this;

        /**
         * Called for every drag event on a cell, not only for drops. Returning true for all of
         * them matters on ACTION_DRAG_STARTED: a listener that returns false there gets no further
         * events for that drag, so the cell would never see the drop. A drag released outside
         * every cell produces no ACTION_DROP here, so its tile stays visible and can be dragged
         * again.
         */
        public boolean onDrag(View placeView, DragEvent dragEvent) {
            String pracNumber;
            // The local state is the tile passed to startDrag in touchListener. It is read and
            // cast for every event but used only on a drop.
            TextView dragView = (TextView) dragEvent.getLocalState();
            // Only a drop changes the board; started, entered, location, exited and ended events
            // skip straight to the final return.
            if (dragEvent.getAction() == DragEvent.ACTION_DROP) {
                // placeView is a cell here because only cells are given this listener; the cast
                // relies on every cell being a TextView.
                TextView numberView = (TextView) placeView;
                // The cell copies the tile's text, not the view itself, so the tile can be hidden
                // and later reshown by resetBoard.
                pracNumber = dragView.getText().toString();
                // A drop on a cell that already holds a number replaces it. The tile that was
                // there stays hidden until resetBoard makes all tiles visible again.
                numberView.setText(pracNumber);
                // INVISIBLE rather than GONE keeps the tile's slot in its layout, so the remaining
                // tiles do not shift. A hidden tile cannot be touched, so each number can be
                // placed only once until resetBoard.
                dragView.setVisibility(View.INVISIBLE);
                // updateSums must run before the checks below, because they compare the sum fields
                // it writes; it also updates the labels on screen after every drop.
                updateSums();
                // A new Handler on each drop; replacing the reference does not remove tasks
                // already posted through an earlier one, since those messages are held by the
                // thread's queue.
                handler = new Handler();

                // The 3x3 board is complete when its three row, three column and two diagonal
                // totals are equal; chaining == between neighbours is enough, as equality is
                // transitive. Example with both offsets 0, so the tiles are 1..9, placed as 2 7 6
                // / 9 5 1 / 4 3 8: each row, column and diagonal gives 15, so the toast shows.
                // Cells still empty count as 0, so only the totals decide.
                if(levelRadio1.isChecked()) {
                    if (sum1 == sum2 && sum2 == sum3 && sum3 == sum8 && sum8 == sum9 && sum9 == sum10 && sum10 == sum15 && sum15 == sum16) {
                        Toast.makeText(getApplicationContext(), "Great ! you completed this puzzle !!", Toast.LENGTH_SHORT).show();
                        // The 3000 ms delay keeps the finished board and the toast on screen
                        // before the refresh task runs. The task receives this BoardWatcher, not
                        // the activity itself.
                        handler.postDelayed(new MagicSquareSmallRefreshTask(this), 3000);
                    }
                }

                // The 5x5 check adds rows four and five (sum4, sum5) and columns four and five
                // (sum11, sum12) to the 3x3 set. sum6, sum7, sum13 and sum14 are left out because
                // that board has only five rows and five columns. On success
                // MagicSquareMediumRefreshTask is posted with the same delay.
                if(levelRadio2.isChecked()) {
                    if (sum1 == sum2 && sum2 == sum3 && sum3 == sum4 && sum4 == sum5 && sum5 == sum8 && sum8 == sum9 && sum9 == sum10 && sum10 == sum11 && sum11 == sum12 && sum12 == sum15 && sum15 == sum16) {
                        Toast.makeText(getApplicationContext(), "Great ! you completed this puzzle !!", Toast.LENGTH_SHORT).show();
                        handler.postDelayed(new MagicSquareMediumRefreshTask(this), 3000);
                    }
                }

                // The 7x7 check compares all sixteen totals, sum1 through sum16, and on success
                // posts MagicSquareLargeRefreshTask. The three level blocks are separate ifs, but
                // with one radio button checked, at most one of them runs.
                if(levelRadio3.isChecked()) {
                    if(sum1 == sum2 && sum2 == sum3 && sum3 == sum4 && sum4 == sum5 && sum5 == sum6 && sum6 == sum7 && sum7 == sum8 && sum8 == sum9 && sum9 == sum10 && sum10 == sum11 && sum11 == sum12 && sum12 == sum13 && sum13 == sum14 && sum14 == sum15 && sum15 == sum16){
                        Toast.makeText(getApplicationContext(), "Great ! you completed this puzzle !!", Toast.LENGTH_SHORT).show();
                        handler.postDelayed(new MagicSquareLargeRefreshTask(this), 3000);
                    }
                }
            }
            return true;
        }
    }

    /**
     * The body never calls super, so pressing back leaves this screen open. The home button, wired
     * to MagicSquareBackToMainListener below, is the exit this code provides.
     */
    @Override
    public void onBackPressed() {
        // overriding the built-in functionality
    }

    /**
     * The suppressed lint check warns about touch listeners on views whose handling never calls
     * performClick, which is what touchListener does for the tiles.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // setContentView must come before every findViewById below, because those lookups search
        // the layout it inflates; called before it, they would return null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_magic_square_practice);


        // Cells of the 3x3 board. The views of all three boards are looked up now, hidden ones
        // included, because resetBoard touches every one of them on each level change and would
        // fail on a null field.
        prac3301 = findViewById(R.id.prac3301);
        prac3302 = findViewById(R.id.prac3302);
        prac3303 = findViewById(R.id.prac3303);
        prac3304 = findViewById(R.id.prac3304);
        prac3305 = findViewById(R.id.prac3305);
        prac3306 = findViewById(R.id.prac3306);
        prac3307 = findViewById(R.id.prac3307);
        prac3308 = findViewById(R.id.prac3308);
        prac3309 = findViewById(R.id.prac3309);

        // The 5x5 cells are fetched here but get their drop listener only when level 2 is first
        // chosen.
        prac5501 = findViewById(R.id.prac5501);
        prac5502 = findViewById(R.id.prac5502);
        prac5503 = findViewById(R.id.prac5503);
        prac5504 = findViewById(R.id.prac5504);
        prac5505 = findViewById(R.id.prac5505);
        prac5506 = findViewById(R.id.prac5506);
        prac5507 = findViewById(R.id.prac5507);
        prac5508 = findViewById(R.id.prac5508);
        prac5509 = findViewById(R.id.prac5509);
        prac5510 = findViewById(R.id.prac5510);
        prac5511 = findViewById(R.id.prac5511);
        prac5512 = findViewById(R.id.prac5512);
        prac5513 = findViewById(R.id.prac5513);
        prac5514 = findViewById(R.id.prac5514);
        prac5515 = findViewById(R.id.prac5515);
        prac5516 = findViewById(R.id.prac5516);
        prac5517 = findViewById(R.id.prac5517);
        prac5518 = findViewById(R.id.prac5518);
        prac5519 = findViewById(R.id.prac5519);
        prac5520 = findViewById(R.id.prac5520);
        prac5521 = findViewById(R.id.prac5521);
        prac5522 = findViewById(R.id.prac5522);
        prac5523 = findViewById(R.id.prac5523);
        prac5524 = findViewById(R.id.prac5524);
        prac5525 = findViewById(R.id.prac5525);

        // The 7x7 cells likewise get dragListener only in the level 3 branch of the change
        // listener.
        prac7701 = findViewById(R.id.prac7701);
        prac7702 = findViewById(R.id.prac7702);
        prac7703 = findViewById(R.id.prac7703);
        prac7704 = findViewById(R.id.prac7704);
        prac7705 = findViewById(R.id.prac7705);
        prac7706 = findViewById(R.id.prac7706);
        prac7707 = findViewById(R.id.prac7707);
        prac7708 = findViewById(R.id.prac7708);
        prac7709 = findViewById(R.id.prac7709);
        prac7710 = findViewById(R.id.prac7710);
        prac7711 = findViewById(R.id.prac7711);
        prac7712 = findViewById(R.id.prac7712);
        prac7713 = findViewById(R.id.prac7713);
        prac7714 = findViewById(R.id.prac7714);
        prac7715 = findViewById(R.id.prac7715);
        prac7716 = findViewById(R.id.prac7716);
        prac7717 = findViewById(R.id.prac7717);
        prac7718 = findViewById(R.id.prac7718);
        prac7719 = findViewById(R.id.prac7719);
        prac7720 = findViewById(R.id.prac7720);
        prac7721 = findViewById(R.id.prac7721);
        prac7722 = findViewById(R.id.prac7722);
        prac7723 = findViewById(R.id.prac7723);
        prac7724 = findViewById(R.id.prac7724);
        prac7725 = findViewById(R.id.prac7725);
        prac7726 = findViewById(R.id.prac7726);
        prac7727 = findViewById(R.id.prac7727);
        prac7728 = findViewById(R.id.prac7728);
        prac7729 = findViewById(R.id.prac7729);
        prac7730 = findViewById(R.id.prac7730);
        prac7731 = findViewById(R.id.prac7731);
        prac7732 = findViewById(R.id.prac7732);
        prac7733 = findViewById(R.id.prac7733);
        prac7734 = findViewById(R.id.prac7734);
        prac7735 = findViewById(R.id.prac7735);
        prac7736 = findViewById(R.id.prac7736);
        prac7737 = findViewById(R.id.prac7737);
        prac7738 = findViewById(R.id.prac7738);
        prac7739 = findViewById(R.id.prac7739);
        prac7740 = findViewById(R.id.prac7740);
        prac7741 = findViewById(R.id.prac7741);
        prac7742 = findViewById(R.id.prac7742);
        prac7743 = findViewById(R.id.prac7743);
        prac7744 = findViewById(R.id.prac7744);
        prac7745 = findViewById(R.id.prac7745);
        prac7746 = findViewById(R.id.prac7746);
        prac7747 = findViewById(R.id.prac7747);
        prac7748 = findViewById(R.id.prac7748);
        prac7749 = findViewById(R.id.prac7749);


        // Sum labels of all three boards. Every one is needed, because resetBoard writes 0 into
        // all of them whichever level is active.
        pracAns3301 = findViewById(R.id.pracAns3301);
        pracAns3302 = findViewById(R.id.pracAns3302);
        pracAns3303 = findViewById(R.id.pracAns3303);
        pracAns3304 = findViewById(R.id.pracAns3304);
        pracAns3305 = findViewById(R.id.pracAns3305);
        pracAns3306 = findViewById(R.id.pracAns3306);
        pracAns3307 = findViewById(R.id.pracAns3307);
        pracAns3308 = findViewById(R.id.pracAns3308);
        pracAns3309 = findViewById(R.id.pracAns3309);
        pracAns3310 = findViewById(R.id.pracAns3310);
        pracAns3311 = findViewById(R.id.pracAns3311);
        pracAns3312 = findViewById(R.id.pracAns3312);
        pracAns3313 = findViewById(R.id.pracAns3313);
        pracAns3314 = findViewById(R.id.pracAns3314);
        pracAns3315 = findViewById(R.id.pracAns3315);
        pracAns3316 = findViewById(R.id.pracAns3316);

        pracAns5501 = findViewById(R.id.pracAns5501);
        pracAns5502 = findViewById(R.id.pracAns5502);
        pracAns5503 = findViewById(R.id.pracAns5503);
        pracAns5504 = findViewById(R.id.pracAns5504);
        pracAns5505 = findViewById(R.id.pracAns5505);
        pracAns5506 = findViewById(R.id.pracAns5506);
        pracAns5507 = findViewById(R.id.pracAns5507);
        pracAns5508 = findViewById(R.id.pracAns5508);
        pracAns5509 = findViewById(R.id.pracAns5509);
        pracAns5510 = findViewById(R.id.pracAns5510);
        pracAns5511 = findViewById(R.id.pracAns5511);
        pracAns5512 = findViewById(R.id.pracAns5512);
        pracAns5513 = findViewById(R.id.pracAns5513);
        pracAns5514 = findViewById(R.id.pracAns5514);
        pracAns5515 = findViewById(R.id.pracAns5515);
        pracAns5516 = findViewById(R.id.pracAns5516);
        pracAns5517 = findViewById(R.id.pracAns5517);
        pracAns5518 = findViewById(R.id.pracAns5518);
        pracAns5519 = findViewById(R.id.pracAns5519);
        pracAns5520 = findViewById(R.id.pracAns5520);
        pracAns5521 = findViewById(R.id.pracAns5521);
        pracAns5522 = findViewById(R.id.pracAns5522);
        pracAns5523 = findViewById(R.id.pracAns5523);
        pracAns5524 = findViewById(R.id.pracAns5524);

        pracAns7701 = findViewById(R.id.pracAns7701);
        pracAns7702 = findViewById(R.id.pracAns7702);
        pracAns7703 = findViewById(R.id.pracAns7703);
        pracAns7704 = findViewById(R.id.pracAns7704);
        pracAns7705 = findViewById(R.id.pracAns7705);
        pracAns7706 = findViewById(R.id.pracAns7706);
        pracAns7707 = findViewById(R.id.pracAns7707);
        pracAns7708 = findViewById(R.id.pracAns7708);
        pracAns7709 = findViewById(R.id.pracAns7709);
        pracAns7710 = findViewById(R.id.pracAns7710);
        pracAns7711 = findViewById(R.id.pracAns7711);
        pracAns7712 = findViewById(R.id.pracAns7712);
        pracAns7713 = findViewById(R.id.pracAns7713);
        pracAns7714 = findViewById(R.id.pracAns7714);
        pracAns7715 = findViewById(R.id.pracAns7715);
        pracAns7716 = findViewById(R.id.pracAns7716);
        pracAns7717 = findViewById(R.id.pracAns7717);
        pracAns7718 = findViewById(R.id.pracAns7718);
        pracAns7719 = findViewById(R.id.pracAns7719);
        pracAns7720 = findViewById(R.id.pracAns7720);
        pracAns7721 = findViewById(R.id.pracAns7721);
        pracAns7722 = findViewById(R.id.pracAns7722);
        pracAns7723 = findViewById(R.id.pracAns7723);
        pracAns7724 = findViewById(R.id.pracAns7724);
        pracAns7725 = findViewById(R.id.pracAns7725);
        pracAns7726 = findViewById(R.id.pracAns7726);
        pracAns7727 = findViewById(R.id.pracAns7727);
        pracAns7728 = findViewById(R.id.pracAns7728);
        pracAns7729 = findViewById(R.id.pracAns7729);
        pracAns7730 = findViewById(R.id.pracAns7730);
        pracAns7731 = findViewById(R.id.pracAns7731);
        pracAns7732 = findViewById(R.id.pracAns7732);


        // Tiles of all three boards; fillPuzzle writes the active board's numbers and resetBoard
        // shows every tile again.
        pracNum3301 = findViewById(R.id.pracNum3301);
        pracNum3302 = findViewById(R.id.pracNum3302);
        pracNum3303 = findViewById(R.id.pracNum3303);
        pracNum3304 = findViewById(R.id.pracNum3304);
        pracNum3305 = findViewById(R.id.pracNum3305);
        pracNum3306 = findViewById(R.id.pracNum3306);
        pracNum3307 = findViewById(R.id.pracNum3307);
        pracNum3308 = findViewById(R.id.pracNum3308);
        pracNum3309 = findViewById(R.id.pracNum3309);

        pracNum5501 = findViewById(R.id.pracNum5501);
        pracNum5502 = findViewById(R.id.pracNum5502);
        pracNum5503 = findViewById(R.id.pracNum5503);
        pracNum5504 = findViewById(R.id.pracNum5504);
        pracNum5505 = findViewById(R.id.pracNum5505);
        pracNum5506 = findViewById(R.id.pracNum5506);
        pracNum5507 = findViewById(R.id.pracNum5507);
        pracNum5508 = findViewById(R.id.pracNum5508);
        pracNum5509 = findViewById(R.id.pracNum5509);
        pracNum5510 = findViewById(R.id.pracNum5510);
        pracNum5511 = findViewById(R.id.pracNum5511);
        pracNum5512 = findViewById(R.id.pracNum5512);
        pracNum5513 = findViewById(R.id.pracNum5513);
        pracNum5514 = findViewById(R.id.pracNum5514);
        pracNum5515 = findViewById(R.id.pracNum5515);
        pracNum5516 = findViewById(R.id.pracNum5516);
        pracNum5517 = findViewById(R.id.pracNum5517);
        pracNum5518 = findViewById(R.id.pracNum5518);
        pracNum5519 = findViewById(R.id.pracNum5519);
        pracNum5520 = findViewById(R.id.pracNum5520);
        pracNum5521 = findViewById(R.id.pracNum5521);
        pracNum5522 = findViewById(R.id.pracNum5522);
        pracNum5523 = findViewById(R.id.pracNum5523);
        pracNum5524 = findViewById(R.id.pracNum5524);
        pracNum5525 = findViewById(R.id.pracNum5525);

        pracNum7701 = findViewById(R.id.pracNum7701);
        pracNum7702 = findViewById(R.id.pracNum7702);
        pracNum7703 = findViewById(R.id.pracNum7703);
        pracNum7704 = findViewById(R.id.pracNum7704);
        pracNum7705 = findViewById(R.id.pracNum7705);
        pracNum7706 = findViewById(R.id.pracNum7706);
        pracNum7707 = findViewById(R.id.pracNum7707);
        pracNum7708 = findViewById(R.id.pracNum7708);
        pracNum7709 = findViewById(R.id.pracNum7709);
        pracNum7710 = findViewById(R.id.pracNum7710);
        pracNum7711 = findViewById(R.id.pracNum7711);
        pracNum7712 = findViewById(R.id.pracNum7712);
        pracNum7713 = findViewById(R.id.pracNum7713);
        pracNum7714 = findViewById(R.id.pracNum7714);
        pracNum7715 = findViewById(R.id.pracNum7715);
        pracNum7716 = findViewById(R.id.pracNum7716);
        pracNum7717 = findViewById(R.id.pracNum7717);
        pracNum7718 = findViewById(R.id.pracNum7718);
        pracNum7719 = findViewById(R.id.pracNum7719);
        pracNum7720 = findViewById(R.id.pracNum7720);
        pracNum7721 = findViewById(R.id.pracNum7721);
        pracNum7722 = findViewById(R.id.pracNum7722);
        pracNum7723 = findViewById(R.id.pracNum7723);
        pracNum7724 = findViewById(R.id.pracNum7724);
        pracNum7725 = findViewById(R.id.pracNum7725);
        pracNum7726 = findViewById(R.id.pracNum7726);
        pracNum7727 = findViewById(R.id.pracNum7727);
        pracNum7728 = findViewById(R.id.pracNum7728);
        pracNum7729 = findViewById(R.id.pracNum7729);
        pracNum7730 = findViewById(R.id.pracNum7730);
        pracNum7731 = findViewById(R.id.pracNum7731);
        pracNum7732 = findViewById(R.id.pracNum7732);
        pracNum7733 = findViewById(R.id.pracNum7733);
        pracNum7734 = findViewById(R.id.pracNum7734);
        pracNum7735 = findViewById(R.id.pracNum7735);
        pracNum7736 = findViewById(R.id.pracNum7736);
        pracNum7737 = findViewById(R.id.pracNum7737);
        pracNum7738 = findViewById(R.id.pracNum7738);
        pracNum7739 = findViewById(R.id.pracNum7739);
        pracNum7740 = findViewById(R.id.pracNum7740);
        pracNum7741 = findViewById(R.id.pracNum7741);
        pracNum7742 = findViewById(R.id.pracNum7742);
        pracNum7743 = findViewById(R.id.pracNum7743);
        pracNum7744 = findViewById(R.id.pracNum7744);
        pracNum7745 = findViewById(R.id.pracNum7745);
        pracNum7746 = findViewById(R.id.pracNum7746);
        pracNum7747 = findViewById(R.id.pracNum7747);
        pracNum7748 = findViewById(R.id.pracNum7748);
        pracNum7749 = findViewById(R.id.pracNum7749);


        // Both are TextViews; their click listeners are attached at the end of onCreate, once all
        // board views exist.
        resetButton = findViewById(R.id.btnreset);
        homeButton = findViewById(R.id.btnHome4);

        // The group whose change listener, set below, switches levels; each button is also fetched
        // on its own because every level test reads the buttons, not the group's checked id.
        levelRadioGroup = findViewById(R.id.magicSquarePracticeRadioGroup);

        levelRadio1 = findViewById(R.id.practiceLevelRB1);
        levelRadio2 = findViewById(R.id.practiceLevelRB2);
        levelRadio3 = findViewById(R.id.practiceLevelRB3);

        // The three board containers; their visibility is set right after the level is checked and
        // again on every level change.
        levelLayout1 = findViewById(R.id.LLPractice1);
        levelLayout2 = findViewById(R.id.LLPractice2);
        levelLayout3 = findViewById(R.id.LLPractice3);


        // Order matters here. The level is checked before the change listener is attached at the
        // end of onCreate, so this setup does not trigger resetBoard. fillPuzzle below reads
        // levelRadio1.isChecked(), so it must run after this setChecked call.
        levelRadioGroup.clearCheck();

        levelRadio1.setChecked(true);

        // Only the 3x3 board is shown at start, matching the radio button just checked; the other
        // two stay INVISIBLE until a level change.
        levelLayout1.setVisibility(LinearLayout.VISIBLE);
        levelLayout2.setVisibility(LinearLayout.INVISIBLE);
        levelLayout3.setVisibility(LinearLayout.INVISIBLE);


        // resetBoard is not called at creation. The cells and cellN fields start empty and 0, so
        // filling the tiles for level 1 is enough.
        fillPuzzle();



        // Only the 3x3 cells and tiles are wired now; the 5x5 and 7x7 views are wired by the
        // change listener when their level is chosen.
        prac3301.setOnDragListener(dragListener);
        prac3302.setOnDragListener(dragListener);
        prac3303.setOnDragListener(dragListener);
        prac3304.setOnDragListener(dragListener);
        prac3305.setOnDragListener(dragListener);
        prac3306.setOnDragListener(dragListener);
        prac3307.setOnDragListener(dragListener);
        prac3308.setOnDragListener(dragListener);
        prac3309.setOnDragListener(dragListener);

        // Every tile shares touchListener; without it a tile could not start a drag at all.
        pracNum3301.setOnTouchListener(touchListener);
        pracNum3302.setOnTouchListener(touchListener);
        pracNum3303.setOnTouchListener(touchListener);
        pracNum3304.setOnTouchListener(touchListener);
        pracNum3305.setOnTouchListener(touchListener);
        pracNum3306.setOnTouchListener(touchListener);
        pracNum3307.setOnTouchListener(touchListener);
        pracNum3308.setOnTouchListener(touchListener);
        pracNum3309.setOnTouchListener(touchListener);


        // Runs after each change of the checked radio button. Each branch shows its own board,
        // calls resetBoard so that every board is emptied and the chosen one gets fresh numbers,
        // and attaches that board's listeners. If the group has no checked button, no branch runs
        // and the screen is left as it was.
        levelRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(levelRadio1.isChecked()){
                    levelLayout1.setVisibility(LinearLayout.VISIBLE);
                    levelLayout2.setVisibility(LinearLayout.INVISIBLE);
                    levelLayout3.setVisibility(LinearLayout.INVISIBLE);

                    // resetBoard runs after the checked state has changed, so its fillPuzzle call
                    // fills the newly chosen level.
                    resetBoard();

                    // These are the same listener objects already set in onCreate.
                    // setOnDragListener and setOnTouchListener replace any previous listener
                    // rather than adding one, so repeated visits to a level do not stack handlers.
                    prac3301.setOnDragListener(dragListener);
                    prac3302.setOnDragListener(dragListener);
                    prac3303.setOnDragListener(dragListener);
                    prac3304.setOnDragListener(dragListener);
                    prac3305.setOnDragListener(dragListener);
                    prac3306.setOnDragListener(dragListener);
                    prac3307.setOnDragListener(dragListener);
                    prac3308.setOnDragListener(dragListener);
                    prac3309.setOnDragListener(dragListener);

                    pracNum3301.setOnTouchListener(touchListener);
                    pracNum3302.setOnTouchListener(touchListener);
                    pracNum3303.setOnTouchListener(touchListener);
                    pracNum3304.setOnTouchListener(touchListener);
                    pracNum3305.setOnTouchListener(touchListener);
                    pracNum3306.setOnTouchListener(touchListener);
                    pracNum3307.setOnTouchListener(touchListener);
                    pracNum3308.setOnTouchListener(touchListener);
                    pracNum3309.setOnTouchListener(touchListener);

                }

                // The 5x5 board. Its listeners are attached on every visit to this level; before
                // the first visit its cells and tiles have none.
                if(levelRadio2.isChecked()){
                    levelLayout1.setVisibility(LinearLayout.INVISIBLE);
                    levelLayout2.setVisibility(LinearLayout.VISIBLE);
                    levelLayout3.setVisibility(LinearLayout.INVISIBLE);

                    // resetBoard also clears level 1's cells and reshows its tiles, so returning
                    // to level 1 later starts a fresh puzzle.
                    resetBoard();


                    // Each of the 25 cells gets the shared BoardWatcher; a cell left out would
                    // silently ignore drops.
                    prac5501.setOnDragListener(dragListener);
                    prac5502.setOnDragListener(dragListener);
                    prac5503.setOnDragListener(dragListener);
                    prac5504.setOnDragListener(dragListener);
                    prac5505.setOnDragListener(dragListener);
                    prac5506.setOnDragListener(dragListener);
                    prac5507.setOnDragListener(dragListener);
                    prac5508.setOnDragListener(dragListener);
                    prac5509.setOnDragListener(dragListener);
                    prac5510.setOnDragListener(dragListener);
                    prac5511.setOnDragListener(dragListener);
                    prac5512.setOnDragListener(dragListener);
                    prac5513.setOnDragListener(dragListener);
                    prac5514.setOnDragListener(dragListener);
                    prac5515.setOnDragListener(dragListener);
                    prac5516.setOnDragListener(dragListener);
                    prac5517.setOnDragListener(dragListener);
                    prac5518.setOnDragListener(dragListener);
                    prac5519.setOnDragListener(dragListener);
                    prac5520.setOnDragListener(dragListener);
                    prac5521.setOnDragListener(dragListener);
                    prac5522.setOnDragListener(dragListener);
                    prac5523.setOnDragListener(dragListener);
                    prac5524.setOnDragListener(dragListener);
                    prac5525.setOnDragListener(dragListener);

                    // Each of the 25 tiles needs touchListener so it can be dragged onto the
                    // board.
                    pracNum5501.setOnTouchListener(touchListener);
                    pracNum5502.setOnTouchListener(touchListener);
                    pracNum5503.setOnTouchListener(touchListener);
                    pracNum5504.setOnTouchListener(touchListener);
                    pracNum5505.setOnTouchListener(touchListener);
                    pracNum5506.setOnTouchListener(touchListener);
                    pracNum5507.setOnTouchListener(touchListener);
                    pracNum5508.setOnTouchListener(touchListener);
                    pracNum5509.setOnTouchListener(touchListener);
                    pracNum5510.setOnTouchListener(touchListener);
                    pracNum5511.setOnTouchListener(touchListener);
                    pracNum5512.setOnTouchListener(touchListener);
                    pracNum5513.setOnTouchListener(touchListener);
                    pracNum5514.setOnTouchListener(touchListener);
                    pracNum5515.setOnTouchListener(touchListener);
                    pracNum5516.setOnTouchListener(touchListener);
                    pracNum5517.setOnTouchListener(touchListener);
                    pracNum5518.setOnTouchListener(touchListener);
                    pracNum5519.setOnTouchListener(touchListener);
                    pracNum5520.setOnTouchListener(touchListener);
                    pracNum5521.setOnTouchListener(touchListener);
                    pracNum5522.setOnTouchListener(touchListener);
                    pracNum5523.setOnTouchListener(touchListener);
                    pracNum5524.setOnTouchListener(touchListener);
                    pracNum5525.setOnTouchListener(touchListener);

                }

                // The 7x7 board. Here the listeners are attached before resetBoard runs, the
                // opposite order from levels 1 and 2. The order does not matter, because
                // resetBoard changes only text, visibility and the cell fields, never listeners.
                if(levelRadio3.isChecked()){
                    levelLayout1.setVisibility(LinearLayout.INVISIBLE);
                    levelLayout2.setVisibility(LinearLayout.INVISIBLE);
                    levelLayout3.setVisibility(LinearLayout.VISIBLE);


                    // All 49 cells share the same BoardWatcher, which reads the level from the
                    // radio buttons, not from the cell.
                    prac7701.setOnDragListener(dragListener);
                    prac7702.setOnDragListener(dragListener);
                    prac7703.setOnDragListener(dragListener);
                    prac7704.setOnDragListener(dragListener);
                    prac7705.setOnDragListener(dragListener);
                    prac7706.setOnDragListener(dragListener);
                    prac7707.setOnDragListener(dragListener);
                    prac7708.setOnDragListener(dragListener);
                    prac7709.setOnDragListener(dragListener);
                    prac7710.setOnDragListener(dragListener);
                    prac7711.setOnDragListener(dragListener);
                    prac7712.setOnDragListener(dragListener);
                    prac7713.setOnDragListener(dragListener);
                    prac7714.setOnDragListener(dragListener);
                    prac7715.setOnDragListener(dragListener);
                    prac7716.setOnDragListener(dragListener);
                    prac7717.setOnDragListener(dragListener);
                    prac7718.setOnDragListener(dragListener);
                    prac7719.setOnDragListener(dragListener);
                    prac7720.setOnDragListener(dragListener);
                    prac7721.setOnDragListener(dragListener);
                    prac7722.setOnDragListener(dragListener);
                    prac7723.setOnDragListener(dragListener);
                    prac7724.setOnDragListener(dragListener);
                    prac7725.setOnDragListener(dragListener);
                    prac7726.setOnDragListener(dragListener);
                    prac7727.setOnDragListener(dragListener);
                    prac7728.setOnDragListener(dragListener);
                    prac7729.setOnDragListener(dragListener);
                    prac7730.setOnDragListener(dragListener);
                    prac7731.setOnDragListener(dragListener);
                    prac7732.setOnDragListener(dragListener);
                    prac7733.setOnDragListener(dragListener);
                    prac7734.setOnDragListener(dragListener);
                    prac7735.setOnDragListener(dragListener);
                    prac7736.setOnDragListener(dragListener);
                    prac7737.setOnDragListener(dragListener);
                    prac7738.setOnDragListener(dragListener);
                    prac7739.setOnDragListener(dragListener);
                    prac7740.setOnDragListener(dragListener);
                    prac7741.setOnDragListener(dragListener);
                    prac7742.setOnDragListener(dragListener);
                    prac7743.setOnDragListener(dragListener);
                    prac7744.setOnDragListener(dragListener);
                    prac7745.setOnDragListener(dragListener);
                    prac7746.setOnDragListener(dragListener);
                    prac7747.setOnDragListener(dragListener);
                    prac7748.setOnDragListener(dragListener);
                    prac7749.setOnDragListener(dragListener);

                    // All 49 tiles get touchListener here; until level 3 is chosen they cannot be
                    // dragged.
                    pracNum7701.setOnTouchListener(touchListener);
                    pracNum7702.setOnTouchListener(touchListener);
                    pracNum7703.setOnTouchListener(touchListener);
                    pracNum7704.setOnTouchListener(touchListener);
                    pracNum7705.setOnTouchListener(touchListener);
                    pracNum7706.setOnTouchListener(touchListener);
                    pracNum7707.setOnTouchListener(touchListener);
                    pracNum7708.setOnTouchListener(touchListener);
                    pracNum7709.setOnTouchListener(touchListener);
                    pracNum7710.setOnTouchListener(touchListener);
                    pracNum7711.setOnTouchListener(touchListener);
                    pracNum7712.setOnTouchListener(touchListener);
                    pracNum7713.setOnTouchListener(touchListener);
                    pracNum7714.setOnTouchListener(touchListener);
                    pracNum7715.setOnTouchListener(touchListener);
                    pracNum7716.setOnTouchListener(touchListener);
                    pracNum7717.setOnTouchListener(touchListener);
                    pracNum7718.setOnTouchListener(touchListener);
                    pracNum7719.setOnTouchListener(touchListener);
                    pracNum7720.setOnTouchListener(touchListener);
                    pracNum7721.setOnTouchListener(touchListener);
                    pracNum7722.setOnTouchListener(touchListener);
                    pracNum7723.setOnTouchListener(touchListener);
                    pracNum7724.setOnTouchListener(touchListener);
                    pracNum7725.setOnTouchListener(touchListener);
                    pracNum7726.setOnTouchListener(touchListener);
                    pracNum7727.setOnTouchListener(touchListener);
                    pracNum7728.setOnTouchListener(touchListener);
                    pracNum7729.setOnTouchListener(touchListener);
                    pracNum7730.setOnTouchListener(touchListener);
                    pracNum7731.setOnTouchListener(touchListener);
                    pracNum7732.setOnTouchListener(touchListener);
                    pracNum7733.setOnTouchListener(touchListener);
                    pracNum7734.setOnTouchListener(touchListener);
                    pracNum7735.setOnTouchListener(touchListener);
                    pracNum7736.setOnTouchListener(touchListener);
                    pracNum7737.setOnTouchListener(touchListener);
                    pracNum7738.setOnTouchListener(touchListener);
                    pracNum7739.setOnTouchListener(touchListener);
                    pracNum7740.setOnTouchListener(touchListener);
                    pracNum7741.setOnTouchListener(touchListener);
                    pracNum7742.setOnTouchListener(touchListener);
                    pracNum7743.setOnTouchListener(touchListener);
                    pracNum7744.setOnTouchListener(touchListener);
                    pracNum7745.setOnTouchListener(touchListener);
                    pracNum7746.setOnTouchListener(touchListener);
                    pracNum7747.setOnTouchListener(touchListener);
                    pracNum7748.setOnTouchListener(touchListener);
                    pracNum7749.setOnTouchListener(touchListener);

                    // resetBoard sees levelRadio3 checked, so the fillPuzzle call it ends with
                    // fills the 7x7 tiles.
                    resetBoard();

                }
            }
        });

        // Built with this activity, which gives the listener access to the activity's public
        // fields and methods.
        homeButton.setOnClickListener(new MagicSquareBackToMainListener(this));

        // Also built with this activity; resetBoard is public, so code outside this class, such as
        // this listener, can call it.
        resetButton.setOnClickListener(new MagicSquareResetListener(this));


    }


    // Fills the number tiles of the active level with an arithmetic sequence
    // that starts at firstOffset + 1 and grows by secondOffset + 1.
    public void fillPuzzle() {

        // New Random instances are made on each call. nextInt(9) returns 0..8, so the first tile
        // ranges from 1 to 9 and the step between tiles from 1 to 9. If no radio button is
        // checked, both values are drawn but no tile is written.
        firstRandom = new Random();
        secondRandom = new Random();
        firstOffset = firstRandom.nextInt(9);
        secondOffset = secondRandom.nextInt(9);

        // Tile k, counting from 1, gets firstOffset + k + (k - 1) * secondOffset. With firstOffset
        // 2 and secondOffset 3, tile 1 is 3, tile 2 is 2 + 2 + 3 = 7 and tile 9 is 2 + 9 + 24 =
        // 35. Nine evenly spaced numbers can always be placed as a magic square, here with each
        // line totalling 3 * (3 + 35) / 2 = 57.
        if (levelRadio1.isChecked()) {
            // Only the checked level's tiles are rewritten; the other boards' tiles keep older
            // numbers. That is harmless, because those boards are hidden and any level change
            // reaches fillPuzzle again through resetBoard. The largest 3x3 value is 8 + 9 + 8 * 8
            // = 81.
            pracNum3301.setText(String.valueOf(firstOffset + 1));
            pracNum3302.setText(String.valueOf(firstOffset + secondOffset + 2));
            pracNum3303.setText(String.valueOf((firstOffset + 3) + (2 * secondOffset)));
            pracNum3304.setText(String.valueOf((firstOffset + 4) + (3 * secondOffset)));
            pracNum3305.setText(String.valueOf((firstOffset + 5) + (4 * secondOffset)));
            pracNum3306.setText(String.valueOf((firstOffset + 6) + (5 * secondOffset)));
            pracNum3307.setText(String.valueOf((firstOffset + 7) + (6 * secondOffset)));
            pracNum3308.setText(String.valueOf((firstOffset + 8) + (7 * secondOffset)));
            pracNum3309.setText(String.valueOf((firstOffset + 9) + (8 * secondOffset)));

        } 
        


        else if (levelRadio2.isChecked()) {
            // Same formula with k up to 25. With both offsets 0 the tiles are 1..25 and each line
            // must total 5 * (1 + 25) / 2 = 65. With both offsets 8 the top tile is 8 + 25 + 24 *
            // 8 = 225.
            pracNum5501.setText(String.valueOf(firstOffset + 1));
            pracNum5502.setText(String.valueOf(firstOffset + secondOffset + 2));
            pracNum5503.setText(String.valueOf((firstOffset + 3) + (2 * secondOffset)));
            pracNum5504.setText(String.valueOf((firstOffset + 4) + (3 * secondOffset)));
            pracNum5505.setText(String.valueOf((firstOffset + 5) + (4 * secondOffset)));
            pracNum5506.setText(String.valueOf((firstOffset + 6) + (5 * secondOffset)));
            pracNum5507.setText(String.valueOf((firstOffset + 7) + (6 * secondOffset)));
            pracNum5508.setText(String.valueOf((firstOffset + 8) + (7 * secondOffset)));
            pracNum5509.setText(String.valueOf((firstOffset + 9) + (8 * secondOffset)));
            pracNum5510.setText(String.valueOf((firstOffset + 10) + (9 * secondOffset)));
            pracNum5511.setText(String.valueOf((firstOffset + 11) + (10 * secondOffset)));
            pracNum5512.setText(String.valueOf((firstOffset + 12) + (11 * secondOffset)));
            pracNum5513.setText(String.valueOf((firstOffset + 13) + (12 * secondOffset)));
            pracNum5514.setText(String.valueOf((firstOffset + 14) + (13 * secondOffset)));
            pracNum5515.setText(String.valueOf((firstOffset + 15) + (14 * secondOffset)));
            pracNum5516.setText(String.valueOf((firstOffset + 16) + (15 * secondOffset)));
            pracNum5517.setText(String.valueOf((firstOffset + 17) + (16 * secondOffset)));
            pracNum5518.setText(String.valueOf((firstOffset + 18) + (17 * secondOffset)));
            pracNum5519.setText(String.valueOf((firstOffset + 19) + (18 * secondOffset)));
            pracNum5520.setText(String.valueOf((firstOffset + 20) + (19 * secondOffset)));
            pracNum5521.setText(String.valueOf((firstOffset + 21) + (20 * secondOffset)));
            pracNum5522.setText(String.valueOf((firstOffset + 22) + (21 * secondOffset)));
            pracNum5523.setText(String.valueOf((firstOffset + 23) + (22 * secondOffset)));
            pracNum5524.setText(String.valueOf((firstOffset + 24) + (23 * secondOffset)));
            pracNum5525.setText(String.valueOf((firstOffset + 25) + (24 * secondOffset)));

        } 
        

        
        else if (levelRadio3.isChecked()) {
            // Same formula with k up to 49. With both offsets 0 the tiles are 1..49 and each line
            // must total 7 * (1 + 49) / 2 = 175. The top value reaches at most 8 + 49 + 48 * 8 =
            // 441, far inside int range, so the sums in updateSums cannot overflow.
            pracNum7701.setText(String.valueOf(firstOffset + 1));
            pracNum7702.setText(String.valueOf(firstOffset + secondOffset + 2));
            pracNum7703.setText(String.valueOf((firstOffset + 3) + (2 * secondOffset)));
            pracNum7704.setText(String.valueOf((firstOffset + 4) + (3 * secondOffset)));
            pracNum7705.setText(String.valueOf((firstOffset + 5) + (4 * secondOffset)));
            pracNum7706.setText(String.valueOf((firstOffset + 6) + (5 * secondOffset)));
            pracNum7707.setText(String.valueOf((firstOffset + 7) + (6 * secondOffset)));
            pracNum7708.setText(String.valueOf((firstOffset + 8) + (7 * secondOffset)));
            pracNum7709.setText(String.valueOf((firstOffset + 9) + (8 * secondOffset)));
            pracNum7710.setText(String.valueOf((firstOffset + 10) + (9 * secondOffset)));
            pracNum7711.setText(String.valueOf((firstOffset + 11) + (10 * secondOffset)));
            pracNum7712.setText(String.valueOf((firstOffset + 12) + (11 * secondOffset)));
            pracNum7713.setText(String.valueOf((firstOffset + 13) + (12 * secondOffset)));
            pracNum7714.setText(String.valueOf((firstOffset + 14) + (13 * secondOffset)));
            pracNum7715.setText(String.valueOf((firstOffset + 15) + (14 * secondOffset)));
            pracNum7716.setText(String.valueOf((firstOffset + 16) + (15 * secondOffset)));
            pracNum7717.setText(String.valueOf((firstOffset + 17) + (16 * secondOffset)));
            pracNum7718.setText(String.valueOf((firstOffset + 18) + (17 * secondOffset)));
            pracNum7719.setText(String.valueOf((firstOffset + 19) + (18 * secondOffset)));
            pracNum7720.setText(String.valueOf((firstOffset + 20) + (19 * secondOffset)));
            pracNum7721.setText(String.valueOf((firstOffset + 21) + (20 * secondOffset)));
            pracNum7722.setText(String.valueOf((firstOffset + 22) + (21 * secondOffset)));
            pracNum7723.setText(String.valueOf((firstOffset + 23) + (22 * secondOffset)));
            pracNum7724.setText(String.valueOf((firstOffset + 24) + (23 * secondOffset)));
            pracNum7725.setText(String.valueOf((firstOffset + 25) + (24 * secondOffset)));
            pracNum7726.setText(String.valueOf((firstOffset + 26) + (25 * secondOffset)));
            pracNum7727.setText(String.valueOf((firstOffset + 27) + (26 * secondOffset)));
            pracNum7728.setText(String.valueOf((firstOffset + 28) + (27 * secondOffset)));
            pracNum7729.setText(String.valueOf((firstOffset + 29) + (28 * secondOffset)));
            pracNum7730.setText(String.valueOf((firstOffset + 30) + (29 * secondOffset)));
            pracNum7731.setText(String.valueOf((firstOffset + 31) + (30 * secondOffset)));
            pracNum7732.setText(String.valueOf((firstOffset + 32) + (31 * secondOffset)));
            pracNum7733.setText(String.valueOf((firstOffset + 33) + (32 * secondOffset)));
            pracNum7734.setText(String.valueOf((firstOffset + 34) + (33 * secondOffset)));
            pracNum7735.setText(String.valueOf((firstOffset + 35) + (34 * secondOffset)));
            pracNum7736.setText(String.valueOf((firstOffset + 36) + (35 * secondOffset)));
            pracNum7737.setText(String.valueOf((firstOffset + 37) + (36 * secondOffset)));
            pracNum7738.setText(String.valueOf((firstOffset + 38) + (37 * secondOffset)));
            pracNum7739.setText(String.valueOf((firstOffset + 39) + (38 * secondOffset)));
            pracNum7740.setText(String.valueOf((firstOffset + 40) + (39 * secondOffset)));
            pracNum7741.setText(String.valueOf((firstOffset + 41) + (40 * secondOffset)));
            pracNum7742.setText(String.valueOf((firstOffset + 42) + (41 * secondOffset)));
            pracNum7743.setText(String.valueOf((firstOffset + 43) + (42 * secondOffset)));
            pracNum7744.setText(String.valueOf((firstOffset + 44) + (43 * secondOffset)));
            pracNum7745.setText(String.valueOf((firstOffset + 45) + (44 * secondOffset)));
            pracNum7746.setText(String.valueOf((firstOffset + 46) + (45 * secondOffset)));
            pracNum7747.setText(String.valueOf((firstOffset + 47) + (46 * secondOffset)));
            pracNum7748.setText(String.valueOf((firstOffset + 48) + (47 * secondOffset)));
            pracNum7749.setText(String.valueOf((firstOffset + 49) + (48 * secondOffset)));

        }
    }

    /**
     * Returns every board to its starting state, not only the visible one: cells emptied, sum
     * labels set to 0, cell1..cell49 zeroed and every tile shown, after which fillPuzzle deals new
     * numbers for the active level. Because fillPuzzle reads the radio buttons, the level must
     * already be set before this is called, as the change listener does. The sumN fields are left
     * untouched, and updateSums rewrites them before any check reads them.
     */
    public void resetBoard() {

        // An emptied cell fails updateSums' isEmpty test, so its text is not parsed and it counts
        // through its cellN field, zeroed below.
        prac3301.setText("");
        prac3302.setText("");
        prac3303.setText("");
        prac3304.setText("");
        prac3305.setText("");
        prac3306.setText("");
        prac3307.setText("");
        prac3308.setText("");
        prac3309.setText("");

        // 5x5 cells are cleared even while another level is active, so coming back to this board
        // always starts it empty.
        prac5501.setText("");
        prac5502.setText("");
        prac5503.setText("");
        prac5504.setText("");
        prac5505.setText("");
        prac5506.setText("");
        prac5507.setText("");
        prac5508.setText("");
        prac5509.setText("");
        prac5510.setText("");
        prac5511.setText("");
        prac5512.setText("");
        prac5513.setText("");
        prac5514.setText("");
        prac5515.setText("");
        prac5516.setText("");
        prac5517.setText("");
        prac5518.setText("");
        prac5519.setText("");
        prac5520.setText("");
        prac5521.setText("");
        prac5522.setText("");
        prac5523.setText("");
        prac5524.setText("");
        prac5525.setText("");

        // 7x7 cells, cleared for the same reason.
        prac7701.setText("");
        prac7702.setText("");
        prac7703.setText("");
        prac7704.setText("");
        prac7705.setText("");
        prac7706.setText("");
        prac7707.setText("");
        prac7708.setText("");
        prac7709.setText("");
        prac7710.setText("");
        prac7711.setText("");
        prac7712.setText("");
        prac7713.setText("");
        prac7714.setText("");
        prac7715.setText("");
        prac7716.setText("");
        prac7717.setText("");
        prac7718.setText("");
        prac7719.setText("");
        prac7720.setText("");
        prac7721.setText("");
        prac7722.setText("");
        prac7723.setText("");
        prac7724.setText("");
        prac7725.setText("");
        prac7726.setText("");
        prac7727.setText("");
        prac7728.setText("");
        prac7729.setText("");
        prac7730.setText("");
        prac7731.setText("");
        prac7732.setText("");
        prac7733.setText("");
        prac7734.setText("");
        prac7735.setText("");
        prac7736.setText("");
        prac7737.setText("");
        prac7738.setText("");
        prac7739.setText("");
        prac7740.setText("");
        prac7741.setText("");
        prac7742.setText("");
        prac7743.setText("");
        prac7744.setText("");
        prac7745.setText("");
        prac7746.setText("");
        prac7747.setText("");
        prac7748.setText("");
        prac7749.setText("");


        // Labels show 0 rather than staying blank, which is what updateSums would compute for a
        // board with no filled cells.
        pracAns3301.setText("0");
        pracAns3302.setText("0");
        pracAns3303.setText("0");
        pracAns3304.setText("0");
        pracAns3305.setText("0");
        pracAns3306.setText("0");
        pracAns3307.setText("0");
        pracAns3308.setText("0");
        pracAns3309.setText("0");
        pracAns3310.setText("0");
        pracAns3311.setText("0");
        pracAns3312.setText("0");
        pracAns3313.setText("0");
        pracAns3314.setText("0");
        pracAns3315.setText("0");
        pracAns3316.setText("0");

        // All 24 labels of the 5x5 board, so no old total stays visible when that board is shown
        // again.
        pracAns5501.setText("0");
        pracAns5502.setText("0");
        pracAns5503.setText("0");
        pracAns5504.setText("0");
        pracAns5505.setText("0");
        pracAns5506.setText("0");
        pracAns5507.setText("0");
        pracAns5508.setText("0");
        pracAns5509.setText("0");
        pracAns5510.setText("0");
        pracAns5511.setText("0");
        pracAns5512.setText("0");
        pracAns5513.setText("0");
        pracAns5514.setText("0");
        pracAns5515.setText("0");
        pracAns5516.setText("0");
        pracAns5517.setText("0");
        pracAns5518.setText("0");
        pracAns5519.setText("0");
        pracAns5520.setText("0");
        pracAns5521.setText("0");
        pracAns5522.setText("0");
        pracAns5523.setText("0");
        pracAns5524.setText("0");

        // All 32 labels of the 7x7 board, reset the same way.
        pracAns7701.setText("0");
        pracAns7702.setText("0");
        pracAns7703.setText("0");
        pracAns7704.setText("0");
        pracAns7705.setText("0");
        pracAns7706.setText("0");
        pracAns7707.setText("0");
        pracAns7708.setText("0");
        pracAns7709.setText("0");
        pracAns7710.setText("0");
        pracAns7711.setText("0");
        pracAns7712.setText("0");
        pracAns7713.setText("0");
        pracAns7714.setText("0");
        pracAns7715.setText("0");
        pracAns7716.setText("0");
        pracAns7717.setText("0");
        pracAns7718.setText("0");
        pracAns7719.setText("0");
        pracAns7720.setText("0");
        pracAns7721.setText("0");
        pracAns7722.setText("0");
        pracAns7723.setText("0");
        pracAns7724.setText("0");
        pracAns7725.setText("0");
        pracAns7726.setText("0");
        pracAns7727.setText("0");
        pracAns7728.setText("0");
        pracAns7729.setText("0");
        pracAns7730.setText("0");
        pracAns7731.setText("0");
        pracAns7732.setText("0");

        // This zeroing is required: updateSums parses only non-empty cells, so without it a
        // cleared cell would keep its old value. Example: a 7 left in cell1 would make sum1, sum8
        // and sum15 of a fresh 3x3 board start at 7 before any tile is placed.
        cell1 = cell2 = cell3 = cell4 = cell5 = cell6 = cell7 = cell8 = cell9 = cell10 = cell11 = cell12 = cell13 = cell14 = cell15 = cell16 = cell17 = cell18 = cell19 = cell20 = cell21 = cell22 = cell23 = cell24 = cell25 = cell26 = cell27 = cell28 = cell29 = cell30 = cell31 = cell32 = cell33 = cell34 = cell35 = cell36 = cell37 = cell38 = cell39 = cell40 = cell41 = cell42 = cell43 = cell44 = cell45 = cell46 = cell47 = cell48 = cell49 = 0;

        // Tiles hidden by earlier drops reappear. Tiles of the inactive boards are shown too, but
        // their layouts are INVISIBLE, so they cannot be seen.
        pracNum3301.setVisibility(View.VISIBLE);
        pracNum3302.setVisibility(View.VISIBLE);
        pracNum3303.setVisibility(View.VISIBLE);
        pracNum3304.setVisibility(View.VISIBLE);
        pracNum3305.setVisibility(View.VISIBLE);
        pracNum3306.setVisibility(View.VISIBLE);
        pracNum3307.setVisibility(View.VISIBLE);
        pracNum3308.setVisibility(View.VISIBLE);
        pracNum3309.setVisibility(View.VISIBLE);

        pracNum5501.setVisibility(View.VISIBLE);
        pracNum5502.setVisibility(View.VISIBLE);
        pracNum5503.setVisibility(View.VISIBLE);
        pracNum5504.setVisibility(View.VISIBLE);
        pracNum5505.setVisibility(View.VISIBLE);
        pracNum5506.setVisibility(View.VISIBLE);
        pracNum5507.setVisibility(View.VISIBLE);
        pracNum5508.setVisibility(View.VISIBLE);
        pracNum5509.setVisibility(View.VISIBLE);
        pracNum5510.setVisibility(View.VISIBLE);
        pracNum5511.setVisibility(View.VISIBLE);
        pracNum5512.setVisibility(View.VISIBLE);
        pracNum5513.setVisibility(View.VISIBLE);
        pracNum5514.setVisibility(View.VISIBLE);
        pracNum5515.setVisibility(View.VISIBLE);
        pracNum5516.setVisibility(View.VISIBLE);
        pracNum5517.setVisibility(View.VISIBLE);
        pracNum5518.setVisibility(View.VISIBLE);
        pracNum5519.setVisibility(View.VISIBLE);
        pracNum5520.setVisibility(View.VISIBLE);
        pracNum5521.setVisibility(View.VISIBLE);
        pracNum5522.setVisibility(View.VISIBLE);
        pracNum5523.setVisibility(View.VISIBLE);
        pracNum5524.setVisibility(View.VISIBLE);
        pracNum5525.setVisibility(View.VISIBLE);

        pracNum7701.setVisibility(View.VISIBLE);
        pracNum7702.setVisibility(View.VISIBLE);
        pracNum7703.setVisibility(View.VISIBLE);
        pracNum7704.setVisibility(View.VISIBLE);
        pracNum7705.setVisibility(View.VISIBLE);
        pracNum7706.setVisibility(View.VISIBLE);
        pracNum7707.setVisibility(View.VISIBLE);
        pracNum7708.setVisibility(View.VISIBLE);
        pracNum7709.setVisibility(View.VISIBLE);
        pracNum7710.setVisibility(View.VISIBLE);
        pracNum7711.setVisibility(View.VISIBLE);
        pracNum7712.setVisibility(View.VISIBLE);
        pracNum7713.setVisibility(View.VISIBLE);
        pracNum7714.setVisibility(View.VISIBLE);
        pracNum7715.setVisibility(View.VISIBLE);
        pracNum7716.setVisibility(View.VISIBLE);
        pracNum7717.setVisibility(View.VISIBLE);
        pracNum7718.setVisibility(View.VISIBLE);
        pracNum7719.setVisibility(View.VISIBLE);
        pracNum7720.setVisibility(View.VISIBLE);
        pracNum7721.setVisibility(View.VISIBLE);
        pracNum7722.setVisibility(View.VISIBLE);
        pracNum7723.setVisibility(View.VISIBLE);
        pracNum7724.setVisibility(View.VISIBLE);
        pracNum7725.setVisibility(View.VISIBLE);
        pracNum7726.setVisibility(View.VISIBLE);
        pracNum7727.setVisibility(View.VISIBLE);
        pracNum7728.setVisibility(View.VISIBLE);
        pracNum7729.setVisibility(View.VISIBLE);
        pracNum7730.setVisibility(View.VISIBLE);
        pracNum7731.setVisibility(View.VISIBLE);
        pracNum7732.setVisibility(View.VISIBLE);
        pracNum7733.setVisibility(View.VISIBLE);
        pracNum7734.setVisibility(View.VISIBLE);
        pracNum7735.setVisibility(View.VISIBLE);
        pracNum7736.setVisibility(View.VISIBLE);
        pracNum7737.setVisibility(View.VISIBLE);
        pracNum7738.setVisibility(View.VISIBLE);
        pracNum7739.setVisibility(View.VISIBLE);
        pracNum7740.setVisibility(View.VISIBLE);
        pracNum7741.setVisibility(View.VISIBLE);
        pracNum7742.setVisibility(View.VISIBLE);
        pracNum7743.setVisibility(View.VISIBLE);
        pracNum7744.setVisibility(View.VISIBLE);
        pracNum7745.setVisibility(View.VISIBLE);
        pracNum7746.setVisibility(View.VISIBLE);
        pracNum7747.setVisibility(View.VISIBLE);
        pracNum7748.setVisibility(View.VISIBLE);
        pracNum7749.setVisibility(View.VISIBLE);

        // Runs last, after the tiles are visible again, so the active board starts with a full set
        // of new numbers on shown tiles.
        fillPuzzle();


    }

    // Reads the filled cells of the active level and shows the row sums (sum1..sum7),
    // column sums (sum8..sum14) and diagonal sums (sum15, sum16).
    public void updateSums() {


        // Only the checked level's block does any work. The three ifs are independent, but at most
        // one passes when one radio button is checked.
        if (levelRadio1.isChecked()) {
            // An empty cell keeps its current cellN value, which is 0 after resetBoard (or the
            // int default at start). So an unfilled cell counts as 0 in every line sum. The text
            // parsed here only ever comes from a dropped tile, whose text is an int written by
            // String.valueOf. Other text in a cell would make parseInt throw.
            if (!prac3301.getText().toString().isEmpty())
                cell1 = Integer.parseInt(prac3301.getText().toString());
            if (!prac3302.getText().toString().isEmpty())
                cell2 = Integer.parseInt(prac3302.getText().toString());
            if (!prac3303.getText().toString().isEmpty())
                cell3 = Integer.parseInt(prac3303.getText().toString());
            if (!prac3304.getText().toString().isEmpty())
                cell4 = Integer.parseInt(prac3304.getText().toString());
            if (!prac3305.getText().toString().isEmpty())
                cell5 = Integer.parseInt(prac3305.getText().toString());
            if (!prac3306.getText().toString().isEmpty())
                cell6 = Integer.parseInt(prac3306.getText().toString());
            if (!prac3307.getText().toString().isEmpty())
                cell7 = Integer.parseInt(prac3307.getText().toString());
            if (!prac3308.getText().toString().isEmpty())
                cell8 = Integer.parseInt(prac3308.getText().toString());
            if (!prac3309.getText().toString().isEmpty())
                cell9 = Integer.parseInt(prac3309.getText().toString());

            // Rows of the 3x3 board: cell1..cell3 on top, cell4..cell6 in the middle, cell7..cell9
            // at the bottom. Example after dropping 2 into prac3301 and 7 into prac3302 on an
            // empty board: sum1 = 2 + 7 + 0 = 9, sum8 = 0 + 2 + 0 = 2 and sum15 = 2 + 0 + 0 = 2.
            sum1 = cell1 + cell2 + cell3;
            sum2 = cell4 + cell5 + cell6;
            sum3 = cell7 + cell8 + cell9;


            // Columns take every third cell: sum8 is cells 1, 4 and 7, sum9 is 2, 5 and 8, and
            // sum10 is 3, 6 and 9; term order does not change a total. sum15 runs from cell1
            // through the centre cell5 to cell9, and sum16 from cell3 through cell5 to cell7.
            sum8 = cell4 + cell1 + cell7;
            sum9 = cell2 + cell5 + cell8;
            sum10 = cell6 + cell3 + cell9;
            sum15 = cell1 + cell5 + cell9;
            sum16 = cell3 + cell5 + cell7;

            // Each total is written twice. pracAns3301..pracAns3305 hold sum15, the columns left
            // to right, then sum16; pracAns3306..pracAns3308 follow with the rows top to bottom.
            pracAns3301.setText(String.valueOf(sum15));
            pracAns3302.setText(String.valueOf(sum8));
            pracAns3303.setText(String.valueOf(sum9));
            pracAns3304.setText(String.valueOf(sum10));
            pracAns3305.setText(String.valueOf(sum16));

            pracAns3306.setText(String.valueOf(sum1));
            pracAns3307.setText(String.valueOf(sum2));
            pracAns3308.setText(String.valueOf(sum3));

            // The second run repeats the same totals in reverse order: sum15, the columns right to
            // left, sum16, then the rows bottom to top in pracAns3314..pracAns3316. Only this code
            // ties a label to its line, so moving a label in the layout means changing the pairing
            // here too.
            pracAns3309.setText(String.valueOf(sum15));
            pracAns3310.setText(String.valueOf(sum10));
            pracAns3311.setText(String.valueOf(sum9));
            pracAns3312.setText(String.valueOf(sum8));
            pracAns3313.setText(String.valueOf(sum16));

            pracAns3314.setText(String.valueOf(sum3));
            pracAns3315.setText(String.valueOf(sum2));
            pracAns3316.setText(String.valueOf(sum1));
        }

        if (levelRadio2.isChecked()) {
            // The cellN fields are shared with the 3x3 block, so cell1..cell9 now stand for the
            // first nine 5x5 cells. This is why every level change goes through resetBoard, which
            // zeroes them first.
            if (!prac5501.getText().toString().isEmpty())
                cell1 = Integer.parseInt(prac5501.getText().toString());
            if (!prac5502.getText().toString().isEmpty())
                cell2 = Integer.parseInt(prac5502.getText().toString());
            if (!prac5503.getText().toString().isEmpty())
                cell3 = Integer.parseInt(prac5503.getText().toString());
            if (!prac5504.getText().toString().isEmpty())
                cell4 = Integer.parseInt(prac5504.getText().toString());
            if (!prac5505.getText().toString().isEmpty())
                cell5 = Integer.parseInt(prac5505.getText().toString());
            if (!prac5506.getText().toString().isEmpty())
                cell6 = Integer.parseInt(prac5506.getText().toString());
            if (!prac5507.getText().toString().isEmpty())
                cell7 = Integer.parseInt(prac5507.getText().toString());
            if (!prac5508.getText().toString().isEmpty())
                cell8 = Integer.parseInt(prac5508.getText().toString());
            if (!prac5509.getText().toString().isEmpty())
                cell9 = Integer.parseInt(prac5509.getText().toString());
            if (!prac5510.getText().toString().isEmpty())
                cell10 = Integer.parseInt(prac5510.getText().toString());
            if (!prac5511.getText().toString().isEmpty())
                cell11 = Integer.parseInt(prac5511.getText().toString());
            if (!prac5512.getText().toString().isEmpty())
                cell12 = Integer.parseInt(prac5512.getText().toString());
            if (!prac5513.getText().toString().isEmpty())
                cell13 = Integer.parseInt(prac5513.getText().toString());
            if (!prac5514.getText().toString().isEmpty())
                cell14 = Integer.parseInt(prac5514.getText().toString());
            if (!prac5515.getText().toString().isEmpty())
                cell15 = Integer.parseInt(prac5515.getText().toString());
            if (!prac5516.getText().toString().isEmpty())
                cell16 = Integer.parseInt(prac5516.getText().toString());
            if (!prac5517.getText().toString().isEmpty())
                cell17 = Integer.parseInt(prac5517.getText().toString());
            if (!prac5518.getText().toString().isEmpty())
                cell18 = Integer.parseInt(prac5518.getText().toString());
            if (!prac5519.getText().toString().isEmpty())
                cell19 = Integer.parseInt(prac5519.getText().toString());
            if (!prac5520.getText().toString().isEmpty())
                cell20 = Integer.parseInt(prac5520.getText().toString());
            if (!prac5521.getText().toString().isEmpty())
                cell21 = Integer.parseInt(prac5521.getText().toString());
            if (!prac5522.getText().toString().isEmpty())
                cell22 = Integer.parseInt(prac5522.getText().toString());
            if (!prac5523.getText().toString().isEmpty())
                cell23 = Integer.parseInt(prac5523.getText().toString());
            if (!prac5524.getText().toString().isEmpty())
                cell24 = Integer.parseInt(prac5524.getText().toString());
            if (!prac5525.getText().toString().isEmpty())
                cell25 = Integer.parseInt(prac5525.getText().toString());

            // Rows of five: row r covers cell 5(r-1)+1 through cell 5r, so sum3 is cell11..cell15
            // and sum5 is cell21..cell25.
            sum1 = cell1 + cell2 + cell3 + cell4 + cell5;
            sum2 = cell6 + cell7 + cell8 + cell9 + cell10;
            sum3 = cell11 + cell12 + cell13 + cell14 + cell15;
            sum4 = cell16 + cell17 + cell18 + cell19 + cell20;
            sum5 = cell21 + cell22 + cell23 + cell24 + cell25;


            // Columns step by 5: sum8 starts at cell1 and sum12 at cell5. sum15 steps by 6 from
            // cell1 to cell25, sum16 steps by 4 from cell5 to cell21, and both pass the centre
            // cell13.
            sum8 = cell6 + cell1 + cell11 + cell16 + cell21;
            sum9 = cell2 + cell7 + cell12 + cell17 + cell22;
            sum10 = cell3 + cell8 + cell13 + cell18 + cell23;
            sum11 = cell4 + cell9 + cell14 + cell19 + cell24;
            sum12 = cell5 + cell10 + cell15 + cell20 + cell25;
            sum15 = cell1 + cell7 + cell13 + cell19 + cell25;
            sum16 = cell5 + cell9 + cell13 + cell17 + cell21;

            // Same label pattern as the 3x3 board: pracAns5501..pracAns5507 hold sum15, the five
            // columns left to right and sum16, and pracAns5508..pracAns5512 hold the rows top to
            // bottom.
            pracAns5501.setText(String.valueOf(sum15));
            pracAns5502.setText(String.valueOf(sum8));
            pracAns5503.setText(String.valueOf(sum9));
            pracAns5504.setText(String.valueOf(sum10));
            pracAns5505.setText(String.valueOf(sum11));
            pracAns5506.setText(String.valueOf(sum12));
            pracAns5507.setText(String.valueOf(sum16));

            pracAns5508.setText(String.valueOf(sum1));
            pracAns5509.setText(String.valueOf(sum2));
            pracAns5510.setText(String.valueOf(sum3));
            pracAns5511.setText(String.valueOf(sum4));
            pracAns5512.setText(String.valueOf(sum5));

            // The reversed run: sum15, the columns right to left and sum16 in
            // pracAns5513..pracAns5519, then the rows bottom to top in pracAns5520..pracAns5524.
            pracAns5513.setText(String.valueOf(sum15));
            pracAns5514.setText(String.valueOf(sum12));
            pracAns5515.setText(String.valueOf(sum11));
            pracAns5516.setText(String.valueOf(sum10));
            pracAns5517.setText(String.valueOf(sum9));
            pracAns5518.setText(String.valueOf(sum8));
            pracAns5519.setText(String.valueOf(sum16));

            pracAns5520.setText(String.valueOf(sum5));
            pracAns5521.setText(String.valueOf(sum4));
            pracAns5522.setText(String.valueOf(sum3));
            pracAns5523.setText(String.valueOf(sum2));
            pracAns5524.setText(String.valueOf(sum1));
        }

        if (levelRadio3.isChecked()) {

            // 7x7 cells map to cell1..cell49 row by row. This is the only block that reaches
            // cell26 and above, which stay 0 while a smaller board is active.
            if (!prac7701.getText().toString().isEmpty())
                cell1 = Integer.parseInt(prac7701.getText().toString());
            if (!prac7702.getText().toString().isEmpty())
                cell2 = Integer.parseInt(prac7702.getText().toString());
            if (!prac7703.getText().toString().isEmpty())
                cell3 = Integer.parseInt(prac7703.getText().toString());
            if (!prac7704.getText().toString().isEmpty())
                cell4 = Integer.parseInt(prac7704.getText().toString());
            if (!prac7705.getText().toString().isEmpty())
                cell5 = Integer.parseInt(prac7705.getText().toString());
            if (!prac7706.getText().toString().isEmpty())
                cell6 = Integer.parseInt(prac7706.getText().toString());
            if (!prac7707.getText().toString().isEmpty())
                cell7 = Integer.parseInt(prac7707.getText().toString());
            if (!prac7708.getText().toString().isEmpty())
                cell8 = Integer.parseInt(prac7708.getText().toString());
            if (!prac7709.getText().toString().isEmpty())
                cell9 = Integer.parseInt(prac7709.getText().toString());
            if (!prac7710.getText().toString().isEmpty())
                cell10 = Integer.parseInt(prac7710.getText().toString());
            if (!prac7711.getText().toString().isEmpty())
                cell11 = Integer.parseInt(prac7711.getText().toString());
            if (!prac7712.getText().toString().isEmpty())
                cell12 = Integer.parseInt(prac7712.getText().toString());
            if (!prac7713.getText().toString().isEmpty())
                cell13 = Integer.parseInt(prac7713.getText().toString());
            if (!prac7714.getText().toString().isEmpty())
                cell14 = Integer.parseInt(prac7714.getText().toString());
            if (!prac7715.getText().toString().isEmpty())
                cell15 = Integer.parseInt(prac7715.getText().toString());
            if (!prac7716.getText().toString().isEmpty())
                cell16 = Integer.parseInt(prac7716.getText().toString());
            if (!prac7717.getText().toString().isEmpty())
                cell17 = Integer.parseInt(prac7717.getText().toString());
            if (!prac7718.getText().toString().isEmpty())
                cell18 = Integer.parseInt(prac7718.getText().toString());
            if (!prac7719.getText().toString().isEmpty())
                cell19 = Integer.parseInt(prac7719.getText().toString());
            if (!prac7720.getText().toString().isEmpty())
                cell20 = Integer.parseInt(prac7720.getText().toString());
            if (!prac7721.getText().toString().isEmpty())
                cell21 = Integer.parseInt(prac7721.getText().toString());
            if (!prac7722.getText().toString().isEmpty())
                cell22 = Integer.parseInt(prac7722.getText().toString());
            if (!prac7723.getText().toString().isEmpty())
                cell23 = Integer.parseInt(prac7723.getText().toString());
            if (!prac7724.getText().toString().isEmpty())
                cell24 = Integer.parseInt(prac7724.getText().toString());
            if (!prac7725.getText().toString().isEmpty())
                cell25 = Integer.parseInt(prac7725.getText().toString());
            if (!prac7726.getText().toString().isEmpty())
                cell26 = Integer.parseInt(prac7726.getText().toString());
            if (!prac7727.getText().toString().isEmpty())
                cell27 = Integer.parseInt(prac7727.getText().toString());
            if (!prac7728.getText().toString().isEmpty())
                cell28 = Integer.parseInt(prac7728.getText().toString());
            if (!prac7729.getText().toString().isEmpty())
                cell29 = Integer.parseInt(prac7729.getText().toString());
            if (!prac7730.getText().toString().isEmpty())
                cell30 = Integer.parseInt(prac7730.getText().toString());
            if (!prac7731.getText().toString().isEmpty())
                cell31 = Integer.parseInt(prac7731.getText().toString());
            if (!prac7732.getText().toString().isEmpty())
                cell32 = Integer.parseInt(prac7732.getText().toString());
            if (!prac7733.getText().toString().isEmpty())
                cell33 = Integer.parseInt(prac7733.getText().toString());
            if (!prac7734.getText().toString().isEmpty())
                cell34 = Integer.parseInt(prac7734.getText().toString());
            if (!prac7735.getText().toString().isEmpty())
                cell35 = Integer.parseInt(prac7735.getText().toString());
            if (!prac7736.getText().toString().isEmpty())
                cell36 = Integer.parseInt(prac7736.getText().toString());
            if (!prac7737.getText().toString().isEmpty())
                cell37 = Integer.parseInt(prac7737.getText().toString());
            if (!prac7738.getText().toString().isEmpty())
                cell38 = Integer.parseInt(prac7738.getText().toString());
            if (!prac7739.getText().toString().isEmpty())
                cell39 = Integer.parseInt(prac7739.getText().toString());
            if (!prac7740.getText().toString().isEmpty())
                cell40 = Integer.parseInt(prac7740.getText().toString());
            if (!prac7741.getText().toString().isEmpty())
                cell41 = Integer.parseInt(prac7741.getText().toString());
            if (!prac7742.getText().toString().isEmpty())
                cell42 = Integer.parseInt(prac7742.getText().toString());
            if (!prac7743.getText().toString().isEmpty())
                cell43 = Integer.parseInt(prac7743.getText().toString());
            if (!prac7744.getText().toString().isEmpty())
                cell44 = Integer.parseInt(prac7744.getText().toString());
            if (!prac7745.getText().toString().isEmpty())
                cell45 = Integer.parseInt(prac7745.getText().toString());
            if (!prac7746.getText().toString().isEmpty())
                cell46 = Integer.parseInt(prac7746.getText().toString());
            if (!prac7747.getText().toString().isEmpty())
                cell47 = Integer.parseInt(prac7747.getText().toString());
            if (!prac7748.getText().toString().isEmpty())
                cell48 = Integer.parseInt(prac7748.getText().toString());
            if (!prac7749.getText().toString().isEmpty())
                cell49 = Integer.parseInt(prac7749.getText().toString());


            // Rows of seven: row r covers cell 7(r-1)+1 through cell 7r, so sum4 is cell22..cell28
            // and sum7 is cell43..cell49.
            sum1 = cell1 + cell2 + cell3 + cell4 + cell5 + cell6 + cell7;
            sum2 = cell8 + cell9 + cell10 + cell11 + cell12 + cell13 + cell14;
            sum3 = cell15 + cell16 + cell17 + cell18 + cell19 + cell20 + cell21;
            sum4 = cell22 + cell23 + cell24 + cell25 + cell26 + cell27 + cell28;
            sum5 = cell29 + cell30 + cell31 + cell32 + cell33 + cell34 + cell35;
            sum6 = cell36 + cell37 + cell38 + cell39 + cell40 + cell41 + cell42;
            sum7 = cell43 + cell44 + cell45 + cell46 + cell47 + cell48 + cell49;


            // Columns step by 7 from cell1..cell7. The main diagonal sum15 steps by 8 (1, 9, ...,
            // 49), the other diagonal sum16 steps by 6 (7, 13, ..., 43), and they meet at the
            // centre cell25.
            sum8 = cell8 + cell1 + cell15 + cell22 + cell29 + cell36 + cell43;
            sum9 = cell2 + cell9 + cell16 + cell23 + cell30 + cell37 + cell44;
            sum10 = cell3 + cell10 + cell17 + cell24 + cell31 + cell38 + cell45;
            sum11 = cell4 + cell11 + cell18 + cell25 + cell32 + cell39 + cell46;
            sum12 = cell5 + cell12 + cell19 + cell26 + cell33 + cell40 + cell47;
            sum13 = cell6 + cell13 + cell20 + cell27 + cell34 + cell41 + cell48;
            sum14 = cell7 + cell14 + cell21 + cell28 + cell35 + cell42 + cell49;
            sum15 = cell1 + cell9 + cell17 + cell25 + cell33 + cell41 + cell49;
            sum16 = cell7 + cell13 + cell19 + cell25 + cell31 + cell37 + cell43;

            // Same pattern with nine labels per run: pracAns7701..pracAns7709 hold sum15, columns
            // sum8..sum14 and sum16, and pracAns7710..pracAns7716 hold rows sum1..sum7.
            pracAns7701.setText(String.valueOf(sum15));
            pracAns7702.setText(String.valueOf(sum8));
            pracAns7703.setText(String.valueOf(sum9));
            pracAns7704.setText(String.valueOf(sum10));
            pracAns7705.setText(String.valueOf(sum11));
            pracAns7706.setText(String.valueOf(sum12));
            pracAns7707.setText(String.valueOf(sum13));
            pracAns7708.setText(String.valueOf(sum14));
            pracAns7709.setText(String.valueOf(sum16));

            pracAns7710.setText(String.valueOf(sum1));
            pracAns7711.setText(String.valueOf(sum2));
            pracAns7712.setText(String.valueOf(sum3));
            pracAns7713.setText(String.valueOf(sum4));
            pracAns7714.setText(String.valueOf(sum5));
            pracAns7715.setText(String.valueOf(sum6));
            pracAns7716.setText(String.valueOf(sum7));

            // The reversed run covers all sixteen totals again in pracAns7717..pracAns7732, ending
            // with sum1 in the last label, which completes the 32 labels reset to 0 by resetBoard.
            pracAns7717.setText(String.valueOf(sum15));
            pracAns7718.setText(String.valueOf(sum14));
            pracAns7719.setText(String.valueOf(sum13));
            pracAns7720.setText(String.valueOf(sum12));
            pracAns7721.setText(String.valueOf(sum11));
            pracAns7722.setText(String.valueOf(sum10));
            pracAns7723.setText(String.valueOf(sum9));
            pracAns7724.setText(String.valueOf(sum8));
            pracAns7725.setText(String.valueOf(sum16));

            pracAns7726.setText(String.valueOf(sum7));
            pracAns7727.setText(String.valueOf(sum6));
            pracAns7728.setText(String.valueOf(sum5));
            pracAns7729.setText(String.valueOf(sum4));
            pracAns7730.setText(String.valueOf(sum3));
            pracAns7731.setText(String.valueOf(sum2));
            pracAns7732.setText(String.valueOf(sum1));
        }
    }
}

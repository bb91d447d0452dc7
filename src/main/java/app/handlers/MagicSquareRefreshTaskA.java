package app.handlers;

import com.lannerel.coolmathpuzzle.MagicSquarePracticeActivity;

public final class MagicSquareRefreshTaskA implements Runnable {
    public final MagicSquarePracticeActivity.BoardWatcher owner;

    public MagicSquareRefreshTaskA(MagicSquarePracticeActivity.BoardWatcher owner) {
        this.owner = owner;
    }

    /**
     * Posted runnable that resets the board of the watcher's activity.
     */
    @Override
    public final void run() {
        owner.activity.resetBoard();
    }
}

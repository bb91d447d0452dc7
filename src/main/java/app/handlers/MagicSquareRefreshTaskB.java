package app.handlers;

import com.lannerel.coolmathpuzzle.MagicSquarePracticeActivity;

public final class MagicSquareRefreshTaskB implements Runnable {
    public final MagicSquarePracticeActivity.BoardWatcher owner;

    public MagicSquareRefreshTaskB(MagicSquarePracticeActivity.BoardWatcher owner) {
        this.owner = owner;
    }

    /**
     * Posted runnable that resets the watcher's activity board.
     */
    @Override
    public final void run() {
        owner.activity.resetBoard();
    }
}

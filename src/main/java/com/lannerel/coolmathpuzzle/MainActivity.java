/*
 * Serves as the launcher menu. onCreate wires the privacy and tutorial links to listener objects.
 * closeTheApp and selectGame are public methods taking a View, the signature the android:onClick
 * layout attribute expects. selectGame opens the chosen game screen or a web page and then
 * finishes this activity. closeTheApp shows a confirmation dialog and attaches a listener to each
 * of its three buttons.
 */
package com.lannerel.coolmathpuzzle;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.handlers.MainTutorialListener;
import app.handlers.MainRateAppListener;
import app.handlers.MainExitClickListener;
import app.handlers.MainDismissDialogListener;
import app.handlers.MainPrivacyPolicyListener;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {
    public TextView privacyLink, tutorialLink;
    public static final int initialValue=0;

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        privacyLink=findViewById(R.id.ppLink);
        tutorialLink=findViewById(R.id.tLink);
        privacyLink.setOnClickListener(new MainPrivacyPolicyListener(this));
        tutorialLink.setOnClickListener(new MainTutorialListener(this));
    }

    public void closeTheApp(View view){
        // A fresh Dialog is built on every call. The cancel listener is handed this same instance
        // so it can close the dialog that is shown.
        final Dialog closeDialog=new Dialog(this);
        closeDialog.setContentView(R.layout.close_alert_layout);
        // The buttons are looked up on the dialog, not the activity, because they belong to
        // close_alert_layout rather than the activity's own view tree.
        TextView yesButton=closeDialog.findViewById(R.id.btnAlertYes);
        TextView cancelButton=closeDialog.findViewById(R.id.btnAlertCancel);
        TextView rateButton=closeDialog.findViewById(R.id.btnAlertRate);
        yesButton.setOnClickListener(new MainExitClickListener(this));
        cancelButton.setOnClickListener(new MainDismissDialogListener(closeDialog));
        rateButton.setOnClickListener(new MainRateAppListener(this));
        closeDialog.show();
    }

    @Override
    public void onBackPressed(){
        // The back button is disabled on the main screen
    }

    /**
     * The ids are checked with separate ifs, but view ids are distinct, so at most one branch runs
     * per click. An id that matches none of them does nothing.
     */
    public void selectGame(View view){
        if(view.getId()==R.id.game1){
            startActivity(new Intent(this,GuessNumberActivity.class));
            // Called right after startActivity so the fade pair applies to this transition.
            // finish() then removes the menu, so it is not left underneath the game.
            overridePendingTransition(R.anim.fade_in,R.anim.fade_out);
            finish();
        }
        if(view.getId()==R.id.game2){
            startActivity(new Intent(this,MagicSquareActivity.class));
            overridePendingTransition(R.anim.fade_in,R.anim.fade_out);
            finish();
        }
        if(view.getId()==R.id.game3){
            startActivity(new Intent(this,MagicSquarePracticeActivity.class));
            overridePendingTransition(R.anim.fade_in,R.anim.fade_out);
            finish();
        }
        if(view.getId()==R.id.game4){
            startActivity(new Intent(this,ClearLineActivity.class));
            overridePendingTransition(R.anim.fade_in,R.anim.fade_out);
            finish();
        }
        if(view.getId()==R.id.game5){
            startActivity(new Intent(this,CompletePictureGameActivity.class));
            overridePendingTransition(R.anim.fade_in,R.anim.fade_out);
            finish();
        }
        if(view.getId()==R.id.game6){
            startActivity(new Intent(this,AdditionGameActivity.class));
            overridePendingTransition(R.anim.fade_in,R.anim.fade_out);
            finish();
        }
        if(view.getId()==R.id.myBlog){
            // Hands the address to whichever app handles ACTION_VIEW. No transition override is
            // applied here, but the menu still finishes.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.puzzle-blog.example/")));
            finish();
        }
    }
}

/*
 * Shows a screen of category cards under a toolbar with an up arrow and a banner ad, and opens
 * EnglishDetailActivity for the chosen category. onCreate must run first: it looks up each
 * CardView by its layout ID and registers this activity as the one click listener for all of them.
 * onClick then maps the clicked view's ID to a category string, stores it in the "Category" extra
 * and starts the detail screen. The cards share no state beyond that listener, and each click
 * builds a fresh intent.
 */
package com.dradaza.poetry;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class EnglishMainActivity extends AppCompatActivity implements  View.OnClickListener {

    /**
     * Each card field is only used to register the listener. The category a card opens is chosen
     * in onClick by layout ID, and the field names do not match the category strings (bewafa opens
     * "Anniversary Sms"). Names that differ only in case, such as dard/Dard and punjabi/Punjabi,
     * are distinct fields bound to distinct IDs.
     */
    private CardView bewafa, Dill, zamana, dard, dekhpagli, dhoka, friend, fb, funny, girls, love, ishq, romantic,
            royal, Dard, raat, beatiful, badnam, zakham, punjabi, Inspirational, birthday, MotherDay,FatherDay,AprilFool,NewYear,Peotry,
            RainyDay,Punjabi,Politics,EidMubarak,Islamic,Rammdan,BestWishes,GoodLuck,Marrage,MoralSms,ExamSms,HusbandWife,
            EidulAdha,Christmas;
    private TextView textView;

    /**
     * Banner view that receives a single ad request when the screen is created.
     */
    private AdView mAdView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_english_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        // Installing the toolbar first makes getSupportActionBar return it, so the up-arrow call
        // on the next line has a bar to act on.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        mAdView = findViewById(R.id.adView);
        // A default request with no extra options. loadAd works asynchronously, so the banner
        // stays empty until an ad arrives.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Each lookup expects its ID to exist in activity_english_main. A missing ID leaves the
        // field null, and its setOnClickListener call below then throws a NullPointerException.
        bewafa = findViewById(R.id.bewafa);
        Dill = findViewById(R.id.Dill);
        zamana = findViewById(R.id.zamana);
        dard = findViewById(R.id.dard);
        dekhpagli = findViewById(R.id.dekhpagli);
        dhoka = findViewById(R.id.dhoka);
        // The friend field is bound to the friendship ID, which is also the ID that onClick tests
        // for this card.
        friend = findViewById(R.id.friendship);
        fb = findViewById(R.id.fb);
        funny = findViewById(R.id.funny);
        girls = findViewById(R.id.girls);
        love = findViewById(R.id.love);
        ishq = findViewById(R.id.ishq);
        romantic = findViewById(R.id.romantic);
        royal = findViewById(R.id.royal);
        Dard = findViewById(R.id.Dard);
        raat = findViewById(R.id.raat);
        beatiful = findViewById(R.id.beatiful);
        badnam = findViewById(R.id.badnam);
        zakham = findViewById(R.id.zakham);
        punjabi = findViewById(R.id.punjabi);
        Inspirational = findViewById(R.id.Inspirational);
        birthday = findViewById(R.id.birthday);
        MotherDay = findViewById(R.id.MotherDay);
        FatherDay = findViewById(R.id.FatherDay);
        AprilFool = findViewById(R.id.AprilFool);
        NewYear = findViewById(R.id.NewYear);
        Peotry = findViewById(R.id.Peotry);
        RainyDay = findViewById(R.id.RainyDay);
        Punjabi = findViewById(R.id.Punjabi);
        Politics = findViewById(R.id.Politics);
        EidMubarak = findViewById(R.id.EidMubarak);
        Islamic = findViewById(R.id.Islamic);
        Rammdan = findViewById(R.id.Rammdan);
        BestWishes = findViewById(R.id.BestWishes);
        GoodLuck = findViewById(R.id.GoodLuck);
        Marrage = findViewById(R.id.Marrage);
        MoralSms = findViewById(R.id.MoralSms);
        ExamSms = findViewById(R.id.ExamSms);
        HusbandWife = findViewById(R.id.HusbandWife);
        EidulAdha = findViewById(R.id.EidulAdha);
        Christmas = findViewById(R.id.Christmas);


        // All cards share this activity as their listener, so onClick tells them apart by view ID
        // rather than by which field fired.
        bewafa.setOnClickListener(this);
        Dill.setOnClickListener(this);
        zamana.setOnClickListener(this);
        dard.setOnClickListener(this);
        dekhpagli.setOnClickListener(this);
        dhoka.setOnClickListener(this);
        friend.setOnClickListener(this);
        fb.setOnClickListener(this);
        funny.setOnClickListener(this);
        girls.setOnClickListener(this);
        love.setOnClickListener(this);
        ishq.setOnClickListener(this);
        romantic.setOnClickListener(this);
        royal.setOnClickListener(this);
        Dard.setOnClickListener(this);
        raat.setOnClickListener(this);
        beatiful.setOnClickListener(this);
        badnam.setOnClickListener(this);
        zakham.setOnClickListener(this);
        punjabi.setOnClickListener(this);
        Inspirational.setOnClickListener(this);
        birthday.setOnClickListener(this);
        // Registration order has no effect: FatherDay and MotherDay are registered in the reverse
        // of their lookup order.
        FatherDay.setOnClickListener(this);
        MotherDay.setOnClickListener(this);
        AprilFool.setOnClickListener(this);
        NewYear.setOnClickListener(this);
        Peotry.setOnClickListener(this);
        RainyDay.setOnClickListener(this);
        Punjabi.setOnClickListener(this);
        Politics.setOnClickListener(this);
        EidMubarak.setOnClickListener(this);
        Islamic.setOnClickListener(this);
        Rammdan.setOnClickListener(this);
        BestWishes.setOnClickListener(this);
        GoodLuck.setOnClickListener(this);
        Marrage.setOnClickListener(this);
        MoralSms.setOnClickListener(this);
        ExamSms.setOnClickListener(this);
        HusbandWife.setOnClickListener(this);
        EidulAdha.setOnClickListener(this);
        Christmas.setOnClickListener(this);



    }

    /**
     * Creates the intent before knowing which card was tapped, then fills the Category extra in an
     * if/else chain over view IDs. Each ID appears in only one branch, so at most one extra is
     * set. For example, tapping the card with ID zamana puts Category = "Birthday Sms" and starts
     * EnglishDetailActivity. A view whose ID matches no branch still reaches startActivity, with
     * no Category extra.
     */
    @Override
    public void onClick(View view) {
        Intent intent=new Intent(EnglishMainActivity.this,EnglishDetailActivity.class);
        if (view.getId()==R.id.bewafa){
            // EnglishDetailActivity receives each category string exactly as written, with its
            // spelling and spaces, so editing a string changes the value that screen is given.
            intent.putExtra("Category","Anniversary Sms");
        }
        else if (view.getId()==R.id.Dill){
            intent.putExtra("Category","Valentine Day");
        }
        else if (view.getId()==R.id.zamana){
            intent.putExtra("Category","Birthday Sms");
        }
        else if (view.getId()==R.id.dard){
            intent.putExtra("Category","Miscellaneous");

        }
        else if (view.getId()==R.id.dekhpagli){
            intent.putExtra("Category","Good Morning");

        }
        else if (view.getId()==R.id.dhoka){
            intent.putExtra("Category","Jummah Mubarak");

        }
        else if (view.getId()==R.id.friendship){
            intent.putExtra("Category","Good Night");

        }
        else if (view.getId()==R.id.fb){
            intent.putExtra("Category","Missing You");

        }
        else if (view.getId()==R.id.funny){
            intent.putExtra("Category","Sorry Sms");

        }
        else if (view.getId()==R.id.girls){
            intent.putExtra("Category","Friendship");

        }
        else if (view.getId()==R.id.love){
            intent.putExtra("Category","Smile Sms");

        }
        else if (view.getId()==R.id.ishq){
            intent.putExtra("Category","Sad Sms");

        }
        else if (view.getId()==R.id.romantic){
            intent.putExtra("Category","Cool Sms");

        }
        else if (view.getId()==R.id.royal){
            intent.putExtra("Category","Fuuny Sms");

        }
        else if (view.getId()==R.id.Dard){
            intent.putExtra("Category","Love Sms");

        }
        else if (view.getId()==R.id.raat){
            intent.putExtra("Category","Motivational");

        }
        else if (view.getId()==R.id.beatiful){
            intent.putExtra("Category","Greetings");

        }
        else if (view.getId()==R.id.badnam){
            intent.putExtra("Category","Breakup Sms");

        }
        else if (view.getId()==R.id.zakham){
            intent.putExtra("Category","Decent");

        }
        else if (view.getId()==R.id.punjabi){
            // Unlike most values here, this one has no spaces between its words. The extra is
            // passed exactly as written.
            intent.putExtra("Category","GetWellSoon");

        }
        else if (view.getId()==R.id.Inspirational){
            intent.putExtra("Category","Inspirational");

        }
        else if (view.getId()==R.id.birthday){
            // The card with ID birthday sends "Independence", while "Birthday Sms" comes from the
            // zamana card.
            intent.putExtra("Category","Independence");

        }
        else if (view.getId()==R.id.FatherDay){
            intent.putExtra("Category","Father Day");

        }

        else if (view.getId()==R.id.MotherDay){
            intent.putExtra("Category","Mother Day");

        }
        else if (view.getId()==R.id.AprilFool){
            intent.putExtra("Category","April Fool");

        }
        else if (view.getId()==R.id.NewYear){
            intent.putExtra("Category","New Year");

        }
        else if (view.getId()==R.id.Peotry){
            intent.putExtra("Category","Peotry");

        }
        else if (view.getId()==R.id.RainyDay){
            intent.putExtra("Category","Rainy Day");

        }
        else if (view.getId()==R.id.Punjabi){
            intent.putExtra("Category","Punjabi");

        }
        else if (view.getId()==R.id.Politics){
            intent.putExtra("Category","Politics");

        }
        else if (view.getId()==R.id.EidMubarak){
            intent.putExtra("Category","Eid Mubarak");

        }
        else if (view.getId()==R.id.Islamic){
            intent.putExtra("Category","Islamic");

        }
        else if (view.getId()==R.id.Rammdan){
            intent.putExtra("Category","Rammdan");

        }
        else if (view.getId()==R.id.BestWishes){
            intent.putExtra("Category","Best Wishes");

        }
        else if (view.getId()==R.id.GoodLuck){
            intent.putExtra("Category","Good Luck");

        }
        else if (view.getId()==R.id.Marrage){
            intent.putExtra("Category","Marrage");

        }
        else if (view.getId()==R.id.MoralSms){
            intent.putExtra("Category","Moral Sms");

        }
        else if (view.getId()==R.id.ExamSms){
            intent.putExtra("Category","Exam Sms");

        }
        else if (view.getId()==R.id.HusbandWife){
            intent.putExtra("Category","Husband Wife");

        }
        else if (view.getId()==R.id.EidulAdha){
            intent.putExtra("Category","Eid ul Adha");

        }
        else if (view.getId()==R.id.Christmas){
            intent.putExtra("Category","Christmas");

        }


        // Runs for every click, matched or not. This activity stays on the back stack beneath the
        // detail screen.
        startActivity(intent);

    }
    /**
     * Adds no behaviour of its own. It only calls the default back handling.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}

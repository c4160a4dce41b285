package com.zalnotia.aktulite.Expandable_subject.ee;

import com.google.firebase.database.FirebaseDatabase;
import com.zalnotia.aktulite.Expandable_subject.Prof_Eng;

/**
 * Basic Electrical Engineering, paper 3: shows the PDF whose address is at the node "ee3".
 */
public class ee3 extends Prof_Eng {
    {
        mref = FirebaseDatabase.getInstance().getReference("ee3");
    }
}

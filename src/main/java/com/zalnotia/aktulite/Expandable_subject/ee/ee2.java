package com.zalnotia.aktulite.Expandable_subject.ee;

import com.google.firebase.database.FirebaseDatabase;
import com.zalnotia.aktulite.Expandable_subject.Prof_Eng;

/**
 * Basic Electrical Engineering, paper 2: shows the PDF whose address is at the node "ee2".
 */
public class ee2 extends Prof_Eng {
    {
        mref = FirebaseDatabase.getInstance().getReference("ee2");
    }
}

package com.zalnotia.aktulite.Expandable_subject.math2;

import com.google.firebase.database.FirebaseDatabase;
import com.zalnotia.aktulite.Expandable_subject.Prof_Eng;

/**
 * Mathematics II, paper 2: shows the PDF whose address is at the node "math23".
 */
public class math23 extends Prof_Eng {
    {
        mref = FirebaseDatabase.getInstance().getReference("math23");
    }
}

package com.zalnotia.aktulite.Expandable_subject.math;

import com.google.firebase.database.FirebaseDatabase;
import com.zalnotia.aktulite.Expandable_subject.Prof_Eng;

/**
 * Mathematics I, paper 1: shows the PDF whose address is at the node "math1".
 */
public class math1 extends Prof_Eng {
    {
        mref = FirebaseDatabase.getInstance().getReference("math1");
    }
}

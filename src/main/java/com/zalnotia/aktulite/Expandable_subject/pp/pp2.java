package com.zalnotia.aktulite.Expandable_subject.pp;

import com.google.firebase.database.FirebaseDatabase;
import com.zalnotia.aktulite.Expandable_subject.Prof_Eng;

/**
 * Programming for Problem Solving, paper 2: shows the PDF whose address is at the node "pp2".
 */
public class pp2 extends Prof_Eng {
    {
        mref = FirebaseDatabase.getInstance().getReference("pp2");
    }
}

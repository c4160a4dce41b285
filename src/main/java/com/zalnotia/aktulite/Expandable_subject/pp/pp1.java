package com.zalnotia.aktulite.Expandable_subject.pp;

import com.google.firebase.database.FirebaseDatabase;
import com.zalnotia.aktulite.Expandable_subject.Prof_Eng;

/**
 * Programming for Problem Solving, paper 1: shows the PDF whose address is at the node "pp1".
 */
public class pp1 extends Prof_Eng {
    {
        mref = FirebaseDatabase.getInstance().getReference("pp1");
    }
}

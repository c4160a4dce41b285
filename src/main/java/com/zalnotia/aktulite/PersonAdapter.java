/*
 * Binds a list of Person items to tiles inflated from aktu_service_list and reports taps to an
 * ItemClicked callback as a list index. onBindViewHolder tags each tile's view with its Person.
 * The click listener, set once per holder, turns that tag back into a position with indexOf.
 */
package com.zalnotia.aktulite;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class PersonAdapter extends RecyclerView.Adapter<PersonAdapter.Viewholder> {

    private ArrayList<Person> people;

    public class Viewholder extends RecyclerView.ViewHolder {
        ImageView pref;
        TextView name;

        public Viewholder(View view) {
            super(view);
            pref = view.findViewById(R.id.pref);
            name = view.findViewById(R.id.name);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // indexOf returns the first element equal to the tag, so with duplicate
                    // entries the first one's index is reported. A view not yet bound has a null
                    // tag and yields -1 unless the list holds null.
                    activity.onItemClicked(people.indexOf(view.getTag()));
                }
            });
        }
    }

    /**
     * Keeps the caller's list itself, not a copy.
     */
    public PersonAdapter(ArrayList<Person> list, ItemClicked context) {
        people = list;
        activity = context;
    }

    ItemClicked activity;

    public interface ItemClicked {
        void onItemClicked(int index);
    }

    @Override
    public PersonAdapter.Viewholder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.aktu_service_list, viewGroup, false);
        return new Viewholder(view);

    }

    @Override
    public void onBindViewHolder(PersonAdapter.Viewholder viewholder, int i) {
        viewholder.itemView.setTag(people.get(i));
        viewholder.pref.setImageResource(people.get(i).getImageId());
        viewholder.name.setText(people.get(i).getName());


    }

    @Override
    public int getItemCount() {
        return people.size();
    }

}

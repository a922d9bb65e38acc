/*
 * Produces fake numbered search hits for a TypedExpandableSearch without any network access.
 * execute waits half a second on a worker thread, then posts back to the calling thread a
 * container integer of skip plus 5. rawListFromContainer turns such an integer into the indices
 * from the current known item count up to it. convert wraps each index in an Item whose name,
 * address, phone and distance are all derived from that index, while the total count is fixed at
 * 25.
 */
package de.dralalin.tbcommon.data;

import android.os.Handler;
import android.os.Message;

import de.cyrilin.app.androidlog.Log;

import java.util.ArrayList;
import java.util.List;

public class ExpandableDummyResults extends TypedExpandableSearch<ExpandableDummyResults,ExpandableDummyResults.Item,Integer,Integer> {


    final static String TAG=ExpandableDummyResults.class.getSimpleName();
    /**
     * title and complete are accepted but not stored; only data reaches the superclass.
     */
    public ExpandableDummyResults(String title, String complete, SearchData<ExpandableDummyResults, ExpandableDummyResults.Item, Integer, Integer> data) {
        super(data);
    }

    @Override
    protected List<Integer> rawListFromContainer(Integer integer) {
        // Builds the indices from the current known item count up to, but not including, the
        // container value: with 5 known items and a container of 10 this yields 5 to 9, and a
        // container not above the known count yields an empty list.
        ArrayList<Integer> list=new ArrayList<>();
        for (int i = knownItems().size(); i <integer ; i++) {
           list.add(i);
        }
        return list;
    }



    @Override
    protected Item convert(Integer o, int position, boolean fromCache) {
        return new Item(o,position);
    }

    @Override
    protected int totalCountFromRawContainer(Integer integer) {
        // Fixed at 25 whatever the container holds.
        return 25;
    }

    @Override
    protected Cancellable execute(SearchData<ExpandableDummyResults, Item, Integer, Integer> executeData, final int skip, final int limit, final ResultConsumer resultCallback) {

        // Only messages sent without a runnable reach this callback; the runnable posted below
        // runs directly and bypasses it.
        Handler.Callback handlerChallback=new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                Log.debug(TAG,"dummy result handler",msg);
                return true;
            }
        };
        // Built on the thread that calls execute, so that thread needs a Looper and the result is
        // delivered back on it.
        final Handler handler=new Handler(handlerChallback);
        Runnable r=new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The container reported is skip plus 5, e.g. skip 10 gives 15.
                        resultCallback.result(skip+5,false);
                    }
                });
            }
        };
        Thread t=new Thread(r);
        t.start();

        return new Cancellable.AbsWithState() {
            @Override
            protected void cancelAfterStateSet() {
                // Interrupting wakes the worker thread from its sleep early.
                t.interrupt();
            }
        };
    }

    public class Item extends TypedExpandableSearch<ExpandableDummyResults, Item, Integer, Integer>.TypedHitItem {


        public Item( Integer integer,int itemNr) {
            super(integer, "", itemNr);
        }

        @Override
        public String getName() {
            return "John Doe Pizza Service "+raw;
        }

        @Override
        public String getZipCode() {
            // For raw 3 this gives zip 90003, house number 3 and phone 0333333.
            return ""+(90000+raw);
        }

        @Override
        public String getHouseNumber() {
            return ""+raw;
        }


        @Override
        public String getPhoneNumber() {
            return "0"+raw+""+raw+""+raw+""+raw+""+raw+""+raw;
        }

        @Override
        public String getCity() {
            return "New City";
        }

        @Override
        public float getDistanceKm() {
            // For raw 3: (166*3+400)/1000 = 0.898 km.
            return (166*raw+400)/1000f;
        }

        @Override
        public String getStreet() {
            return "Hitstraße";
        }


    }

}

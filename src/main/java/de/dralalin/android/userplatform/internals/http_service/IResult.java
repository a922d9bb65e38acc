package de.dralalin.android.userplatform.internals.http_service;

/* Das Interface muss nicht mit abstrakten Methoden befüllt werden - der Name allein
 * reicht. wait_for_search ist auf einen Parametertyp gebunden, welcher IInitializableFromString
 * implementieren muss.
 */
public interface IResult extends IInitializableFromString
{

}

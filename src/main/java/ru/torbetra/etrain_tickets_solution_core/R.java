package ru.torbetra.etrain_tickets_solution_core;

public final class R {
  private R() {
  }

  public static final class string {
    public static int aid_desc = 2132017189;

    public static int nfc_service_desc = 2132018117;

    private string() {
    }
  }

  public static final class xml {
    public static int apduservice = 2132213760;

    private xml() {
    }
  }
}
